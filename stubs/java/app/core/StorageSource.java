package app.core;

/** Stand-in for the ads SDK's storage source (not rebuilt). */
public class StorageSource {
}
