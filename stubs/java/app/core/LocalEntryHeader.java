package app.core;

// Stand-in for zip4j's LocalFileHeader as the copied extractor fills it.
public class LocalEntryHeader extends EntryHeader {
}
