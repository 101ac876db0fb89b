package app.core;

/** Stand-in for the SDK's link flags of the ads SDK (not rebuilt). */
public final class LinkFlags extends UnbuiltFactory {
    public static final LinkFlags LINK_GATE = new LinkFlags();
}
