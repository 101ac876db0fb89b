package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): SettingsBuilder.
public class SettingsBuilder {
    public Object adSize;
    public Object adUnitId;
    public Object keyName;
    public SettingsBuilder(SettingsMessage2 a0) {
    }
    public SettingsBuilder(SettingsMessage5 a0) {
    }
    public SettingsBuilder() {
    }
    public Object build() { return null; }
}
