package app.core;

/** Stand-in for the configuration of the ads SDK's web view loader: the flags it applies (not rebuilt). */
public final class LoaderConfig {
    public FlagsParcel flags;
}
