package app.core;

import java.util.ArrayList;

/**
 * Stand-in for the RTSP message line list builder; under the same merged name, protobuf's coded
 * output stream as the copied message writer uses it (its wrapper writer, tags and varints; that
 * copy is not rebuilt).
 */
public final class MessageWriter {
    public final ArrayList lines = new ArrayList();
    public Object wrapper;

    public void writeUInt32(int value) {
        throw new UnsupportedOperationException("the copied protobuf writer is not rebuilt");
    }

    public void writeTag(int fieldNumber, int wireType) {
        throw new UnsupportedOperationException("the copied protobuf writer is not rebuilt");
    }

    public void appendLine(String line) {
        lines.add(line);
    }

    public RtpInfoList build() {
        return new RtpInfoList(lines);
    }
}
