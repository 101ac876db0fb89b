package app.core;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;

/** Stand-in for ExoPlayer's ParserException as the copied RTSP code names it. */
public class DownloadException extends ParserException {
    public DownloadException(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_MANIFEST);
    }

    public static DownloadException createParseError(Throwable cause, String message) {
        return new DownloadException(message, cause);
    }
}
