/*
 * Holds a font name, font size and line spacing together as fixed values for a text label.
 */
package app.core;

public final class LabelStyle {
    public final String fontName;
    public final float fontSize;
    public final float lineSpacing;

    public LabelStyle(String fontName, float fontSize, float lineSpacing) {
        this.fontName = fontName;
        this.lineSpacing = lineSpacing;
        this.fontSize = fontSize;
    }
}
