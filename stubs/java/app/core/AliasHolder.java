package app.core;

// Stand-in for an internal class of Tink (not served): AliasHolder.
public class AliasHolder {
    public Object alias;
}
