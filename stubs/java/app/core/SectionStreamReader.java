package app.core;

// Stand-in for an internal class of Tink (not served): SectionStreamReader.
public class SectionStreamReader {
}
