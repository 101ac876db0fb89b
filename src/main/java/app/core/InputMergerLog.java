package app.core;

public abstract class InputMergerLog {
    static {
        // The tag is created once at class load; the class has no members.
        Logger4.tag("InputMerger");
    }
}
