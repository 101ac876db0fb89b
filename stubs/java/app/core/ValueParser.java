package app.core;

// Stand-in for Lottie's ValueParser (package-private in Lottie): parses one value from the reader.
public interface ValueParser<T> {
    T parse(JsonReader2 reader, float scale);
}
