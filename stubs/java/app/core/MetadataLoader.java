package app.core;

/** Stand-in for emoji2's MetadataRepoLoader. */
public interface MetadataLoader {
    void load(LoaderCallback callback);
}
