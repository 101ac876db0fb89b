package app.core;

/** Stand-in for the ads SDK's app context holder (not rebuilt). */
public class AppContext {
}
