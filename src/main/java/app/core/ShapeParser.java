/*
 * Reads one JSON object of text styling into a TextStyle, matching each key by its position in
 * JSON_KEYS. Fields that are absent keep their defaults: justification 3, strokeOverFill true,
 * both points null and the other numbers zero. Only the two point arrays are multiplied by scale.
 */
package app.core;

import android.graphics.PointF;

public final class ShapeParser implements ValueParser {

    public static final ShapeParser INSTANCE;
    /**
     * The case numbers in parse are indexes into this list, so reordering it changes which field
     * each key fills.
     */
    public static final JsonReader2.Options JSON_KEYS;

    static {
        ShapeParser jsonparser = new ShapeParser();
        INSTANCE = jsonparser;
        JSON_KEYS = JsonReader2.Options.of("", "", "", "", "", "", "", "", "", "", "", "", "");
    }

    @Override
    public final Object parse(JsonReader2 reader, float scale) {
        reader.beginObject();
        String s2 = null;
        int strokeColor = 0;
        float shapeSize = 0f, f2 = 0f, f3 = 0f, f4 = 0f;
        int i = 3, j = 0, k = 0;
        boolean flag = true;
        String s = null;
        PointF pointf = null;
        PointF pointf1 = null;
        while (reader.hasNext()) {
            // Any index without a case is skipped together with its value, so unexpected keys do
            // not stop parsing.
            switch (reader.selectName(JSON_KEYS)) {
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    s2 = reader.nextString();
                    break;

                case 1:
                    s = reader.nextString();
                    break;

                case 2:
                    shapeSize = (float) reader.nextDouble();
                    break;

                case 3:
                    // Values outside 0..2 fall back to the last option
                    int i1 = reader.nextInt();
                    // For example, 1 picks element 1 of the array returned by copyPrefix(3), while
                    // 5 or -1 keeps 3.
                    i = i1 <= 2 && i1 >= 0 ? SharedUtils.copyPrefix(3)[i1] : 3;
                    break;

                case 4:
                    j = reader.nextInt();
                    break;

                case 5:
                    f2 = (float) reader.nextDouble();
                    break;

                case 6:
                    f3 = (float) reader.nextDouble();
                    break;

                case 7:
                    // Colors are read through ReaderUtils.readColor rather than nextInt.
                    k = ReaderUtils.readColor(reader);
                    break;

                case 8:
                    strokeColor = ReaderUtils.readColor(reader);
                    break;

                case 9:
                    f4 = (float) reader.nextDouble();
                    break;

                case 10:
                    flag = reader.nextBoolean();
                    break;

                case 11:
                    reader.beginArray();
                    // Reads two numbers inside the array, so with scale 2 the array [10, 20] gives
                    // the point (20, 40).
                    pointf = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;

                case 12:
                    reader.beginArray();
                    pointf1 = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    reader.endArray();
                    break;
            }
        }
        // The object is closed before the result is built, which leaves the reader positioned
        // after it for the caller.
        reader.endObject();
        TextStyle documentdata = new TextStyle();
        documentdata.text = s2;
        documentdata.fontName = s;
        documentdata.size = shapeSize;
        documentdata.justification = i;
        documentdata.tracking = j;
        documentdata.lineHeight = f2;
        documentdata.baselineShift = f3;
        documentdata.color = k;
        documentdata.strokeColor = strokeColor;
        documentdata.strokeWidth = f4;
        documentdata.strokeOverFill = flag;
        documentdata.boxPosition = pointf;
        documentdata.boxSize = pointf1;
        return documentdata;
    }
}
