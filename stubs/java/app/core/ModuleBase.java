package app.core;

/** Stand-in for the ads SDK's base module (not rebuilt). */
public class ModuleBase {
}
