/*
 * A HolderBase subclass with no added behaviour; it only passes its source to the parent.
 */
package app.core;

public final class ProxyHolder extends HolderBase {
    public ProxyHolder(HolderSource source) {
        super(source);
    }
}
