package app.core;

/** Stand-in for the SDK's backup provider of the ads SDK (not rebuilt). */
public class BackupProvider {
}
