package app.core;

/** Stand-in for the SDK's storage source of the ads SDK (not rebuilt). */
public class StorageSource {
}
