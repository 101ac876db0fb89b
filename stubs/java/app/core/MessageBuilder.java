package app.core;

import java.util.List;

/**
 * Stand-in for the RTSP message body assembly: body lines joined with CRLF; and, under the same
 * merged name, the ads SDK's protobuf message builders (not rebuilt): the message each builds
 * (read as instance or message), made mutable before a change, and the built message.
 */
public final class MessageBuilder {
    public final String version;
    public Object instance;
    public Object message;

    public MessageBuilder(String version) {
        this.version = version;
    }

    public void copyOnWrite() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void edit() {
        copyOnWrite();
    }

    public void ensureMutable() {
        copyOnWrite();
    }

    public Object build() {
        throw UnbuiltFactory.unbuilt(this);
    }

    public String buildBody(List lines) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) {
                sb.append("\r\n");
            }
            sb.append(lines.get(i));
        }
        return sb.toString();
    }
}
