package app.core;

// Stand-in for zip4j's HeaderUtil.getFileHeader as the copied extractor calls it with its own
// model: the central directory entry with the name, or null.
public final class HeaderNames {
    private HeaderNames() {}

    public static CentralEntryHeader find(ArchiveModel model, String name) {
        for (Object header : model.centralDirectory.headers) {
            if (name.equals(((CentralEntryHeader) header).fileName)) {
                return (CentralEntryHeader) header;
            }
        }
        return null;
    }
}
