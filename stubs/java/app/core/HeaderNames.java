package app.core;

import net.lingala.zip4j.headers.HeaderUtil;

import java.nio.charset.Charset;

// Stand-in for zip4j's HeaderUtil as the copied extractor calls it with its own model: decodes an
// entry name (as zip4j does), and finds a central directory entry by name, or null.
public final class HeaderNames {
    private HeaderNames() {}

    public static String decode(byte[] bytes, boolean utf8, Charset charset) {
        return HeaderUtil.decodeStringWithCharset(bytes, utf8, charset);
    }

    public static CentralEntryHeader find(ArchiveModel model, String name) {
        for (Object header : model.centralDirectory.headers) {
            if (name.equals(((CentralEntryHeader) header).fileName)) {
                return (CentralEntryHeader) header;
            }
        }
        return null;
    }
}
