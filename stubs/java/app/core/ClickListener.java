package app.core;

/** Stand-in for the ads SDK's click listener (not rebuilt). */
public interface ClickListener {
}
