package app.core;

/** Stand-in for the ads SDK's backup provider (not rebuilt). */
public class BackupProvider {
}
