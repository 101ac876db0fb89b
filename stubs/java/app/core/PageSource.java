package app.core;

/** Stand-in for the ads SDK's page source (not rebuilt). */
public class PageSource {
}
