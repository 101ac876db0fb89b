/*
 * Named value that renders itself by kind and passes its value to an EventLogger as a screen name.
 * The four constants are all kind 0, so toString returns their names; TINK prints "TINK". Kind 1
 * prints the value after "SkuDetails:", and other kinds use Object's default.
 */
package app.core;

public final class OutputPrefix implements ObjectSink {
    public static final OutputPrefix TINK;
    public static final OutputPrefix CRUNCHY;
    public static final OutputPrefix NO_PREFIX;
    public static final OutputPrefix UNKNOWN_PREFIX;
    public final int kind;
    public String value;

    static {
        TINK = new OutputPrefix("TINK", 0);
        CRUNCHY = new OutputPrefix("CRUNCHY", 0);
        NO_PREFIX = new OutputPrefix("NO_PREFIX", 0);
        UNKNOWN_PREFIX = new OutputPrefix("UNKNOWN_PREFIX", 0);
    }

    public OutputPrefix(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * value stays null here until assigned, so a kind 1 instance prints SkuDetails:null.
     */
    public OutputPrefix(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.value;
            case 1:
                return "SkuDetails:" + this.value;
            default:
                return super.toString();
        }
    }

    @Override
    public void accept(Object target) {
        String value = this.value;
        ((EventLogger) target).logScreen(value);
    }
}
