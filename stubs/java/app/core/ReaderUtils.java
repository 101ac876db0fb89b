/*
 * Reads a point, multiplied by the given scale, from a reader positioned at two bare numbers, an
 * array, or an object whose x and y values may each be a number or an array's first element. It
 * also reads an array's first three fractions, times 255 and truncated, as an opaque color. Extra
 * values are skipped.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

// Stand-in for Lottie's JsonUtils (package-private in Lottie) over the copy's reader: a point
// (from numbers, an array or an {x, y} object) and a color.
public final class ReaderUtils {
    private static final JsonReader2.Options POINT_NAMES = JsonReader2.Options.of("x", "y");

    public static PointF readPoint(JsonReader2 reader, float scale) {
        switch (reader.peek()) {
            case 7: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            case 1: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != 2) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case 3: {
                float x = 0f;
                float y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(POINT_NAMES)) {
                        case 0:
                            x = valueFromObject(reader);
                            break;
                        case 1:
                            y = valueFromObject(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    private static float valueFromObject(JsonReader2 reader) {
        int token = reader.peek();
        switch (token) {
            case 7:
                return (float) reader.nextDouble();
            case 1: {
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            }
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }

    public static int readColor(JsonReader2 reader) {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }
}
