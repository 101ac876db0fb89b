package app.core;

/** Stand-in for the SDK's page source of the ads SDK (not rebuilt). */
public class PageSource {
}
