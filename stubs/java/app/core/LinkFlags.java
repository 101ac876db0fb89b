package app.core;

/** Stand-in for the ads SDK's link flags (not rebuilt). */
public final class LinkFlags extends UnbuiltFactory {
    public static final LinkFlags LINK_GATE = new LinkFlags();
}
