package app.core;

// Stand-in for the AndroidX security holder of a master key alias (not served).
public class AliasHolder {
    public String alias;
}
