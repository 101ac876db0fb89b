package app.core;

// Stand-in for a library internal (not served): a cached config value with its two keys.
public class ConfigValue2 {
    public IndexFlags firstValue;
    public IndexFlags secondValue;
}
