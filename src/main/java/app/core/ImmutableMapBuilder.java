package app.core;

import android.net.Uri;

import java.util.ArrayList;

/**
 * An item's download options: type 1 asks the user to choose among the entries (DownloadOption)
 * under the title before downloading. Library roles merged into the same class: ExoPlayer's RTSP
 * message sender and reply (code, headers, body, and the session as payload), and a media-source
 * event's window index and period.
 */
public final class ImmutableMapBuilder {
    public final int type;
    public final String title;
    public final ArrayList<DownloadOption> entries;
    public int code;
    public Object headers;
    public Object body;
    public Object payload;
    public int index;
    public Object periodId;
    public int lastMethod;
    public Uri lastUri;

    public ImmutableMapBuilder(int type, String title, ArrayList<DownloadOption> entries) {
        this.type = type;
        this.title = title;
        this.entries = entries;
    }

    /** An RTSP reply: status code, headers and body. */
    public ImmutableMapBuilder(int code, RtspHeaders headers, String body, int kind) {
        this.type = kind;
        this.title = null;
        this.entries = null;
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    /** Takes the next CSeq for a request of the session; send(cseq) writes it. */
    public int buildRequest(int method, String sessionId, RequestHelper helper, Uri uri) {
        lastMethod = method;
        lastUri = uri;
        return code++;
    }

    /** Writes the last built request with this CSeq to the session's channel. */
    public void send(int cseq) {
        RtspSession session = (RtspSession) payload;
        ArrayList lines = new ArrayList();
        lines.add(RtspParser.statusText(lastMethod) + " " + lastUri + " " + RtspParser.rtspVersion);
        lines.add("CSeq: " + cseq);
        if (session.sessionId != null) {
            lines.add("Session: " + session.sessionId);
        }
        lines.add("");
        session.repository.send(new RtpInfoList(lines));
    }

    /** Sends the last request again with a new CSeq once credentials are known. */
    public void resendWithAuth() {
        send(buildRequest(lastMethod, ((RtspSession) payload).sessionId, RequestHelper.INSTANCE, lastUri));
    }
}
