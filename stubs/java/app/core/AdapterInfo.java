package app.core;

/** Stand-in for the ads SDK's adapter info (not rebuilt). */
public class AdapterInfo {
    public final java.util.HashMap adapterGroups = new java.util.HashMap();
}
