package app.core;

/** Stand-in for a renderer of the ads SDK (the ads service is not rebuilt). */
public final class Renderer {
}
