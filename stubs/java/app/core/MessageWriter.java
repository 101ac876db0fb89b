package app.core;

import java.util.ArrayList;

/** Stand-in for the RTSP message line list builder. */
public final class MessageWriter {
    public final ArrayList lines = new ArrayList();

    public void appendLine(String line) {
        lines.add(line);
    }

    public RtpInfoList build() {
        return new RtpInfoList(lines);
    }
}
