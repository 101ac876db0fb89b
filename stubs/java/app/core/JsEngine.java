package app.core;

/** Stand-in for a GMA JS engine. */
public class JsEngine {
}
