package app.core;

// Stand-in for the block type of the index that ZipArchiveInfo copies (unattributed; no code reads
// its members).
public class ArchiveBlock {
}
