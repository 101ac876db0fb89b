package app.core;

/** Stand-in for the SDK's click listener of the ads SDK (not rebuilt). */
public interface ClickListener {
}
