package app.core;

import java.util.concurrent.Executor;

/** Stand-in for emoji2's FontRequestMetadataLoader: its lock and loading executor. */
public abstract class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
}
