/*
 * Three bridge modes; toString gives each one's lowercase label, such as "native", instead of the
 * constant name.
 */
package app.core;

public enum JsBridgeMode {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    public final String label;

    JsBridgeMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
