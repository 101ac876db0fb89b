package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ItemBase.
public abstract class ItemBase {
    public Object queue;
}
