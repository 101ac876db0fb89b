package app.core;

// Stand-in for the Google Mobile Ads SDK's module holder (not served).
public class ModuleHolder {
}
