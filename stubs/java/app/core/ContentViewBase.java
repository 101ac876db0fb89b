package app.core;

/** Stand-in for the ads SDK's base of an ad content view (not rebuilt). */
public class ContentViewBase {
}
