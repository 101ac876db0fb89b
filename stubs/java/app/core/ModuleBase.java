package app.core;

/** Stand-in for the SDK's base module of the ads SDK (not rebuilt). */
public class ModuleBase {
}
