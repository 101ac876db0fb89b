package app.core;

// Stand-in for Lottie's JsonReader as the copied parsers use it (peek gives the token as the
// copy's int code: 1 BEGIN_ARRAY, 2 END_ARRAY, 3 BEGIN_OBJECT, 4 END_OBJECT, 5 NAME, 6 STRING,
// 7 NUMBER, 8 BOOLEAN, 9 NULL, 10 END_DOCUMENT).
public abstract class JsonReader2 {
    public abstract void beginArray();

    public abstract void endArray();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract int peek();

    public abstract int selectName(Options options);

    public abstract String nextString();

    public abstract boolean nextBoolean();

    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract void skipName();

    public abstract void skipValue();

    /** The names a reader selects among, by position. */
    public static final class Options {
        public final String[] strings;

        private Options(String[] strings) {
            this.strings = strings;
        }

        public static Options of(String... strings) {
            return new Options(strings.clone());
        }
    }
}
