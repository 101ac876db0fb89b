/*
 * Holds one typed custom attribute value and builds such values from layout XML. readAttributes
 * reads the CustomAttribute styleable from a parser. It keeps the attribute name along with the
 * last value seen and its type code, then stores a new AttributeValue in the caller's map under
 * that name. setValue copies an object into the field that matches the type code. The object must
 * be of the boxed class that its type expects, or setValue throws a ClassCastException.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import androidx.constraintlayout.widget.R;

import java.util.HashMap;

public final class AttributeValue {
    public int type;

    public int intValue;
    public boolean boolValue;
    public float floatValue;
    public int colorValue;
    public String stringValue;

    /**
     * Takes only the type code from the given instance. If that instance is null, getClass()
     * throws a NullPointerException first. The value must match the copied type.
     */
    public AttributeValue(AttributeValue newValue, Object value) {
        newValue.getClass();
        this.type = newValue.type;
        setValue(value);
    }

    public static void readAttributes(Context context, XmlResourceParser parser, HashMap<String, AttributeValue> collector) {
        int type = 0;
        String capi = null;
        Object value = null;
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.CustomAttribute);
        int indexCount = typedArray.getIndexCount();
        // Each later value index overwrites both value and type, so when several are set only the
        // last one read counts. Indices outside 0 to 8 are ignored.
        for (int i = 0; i < indexCount; i++) {
            int index = typedArray.getIndex(i);
            if (index == 0) {
                capi = typedArray.getString(index);
                if (capi != null && capi.length() > 0) {
                    // Upper-cases only the first letter, so a name like textColor becomes
                    // TextColor and the rest stays as written.
                    capi = Character.toUpperCase(capi.charAt(0)) + capi.substring(1);
                }
            } else if (index == 1) {
                value = typedArray.getBoolean(index, false);
                type = 6;
            } else if (index == 3) {
                value = typedArray.getColor(index, 0);
                type = 3;
            } else if (index == 2) {
                value = typedArray.getColor(index, 0);
                type = 4;
            } else if (index == 7) {
                // Index 7 and index 4 both give type 7, but index 7 also passes the dimension
                // through applyDimension in dip units.
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getDimension(index, 0.0F), context.getResources().getDisplayMetrics());
                type = 7;
            } else if (index == 4) {
                value = typedArray.getDimension(index, 0.0F);
                type = 7;
            } else if (index == 5) {
                value = typedArray.getFloat(index, Float.NaN);
                type = 2;
            } else if (index == 6) {
                value = typedArray.getInteger(index, -1);
                type = 1;
            } else if (index == 8) {
                value = typedArray.getString(index);
                type = 5;
            }
        }
        // Nothing is stored unless both a name and a value were found. A name already in the map
        // is replaced.
        if (!(capi == null || value == null)) {
            AttributeValue value2 = new AttributeValue();
            value2.type = type;
            value2.setValue(value);
            collector.put(capi, value2);
        }
        typedArray.recycle();
    }

    public final void setValue(Object value) {
        // Branches on the type code after SharedUtils.toZeroBased converts it. Cases 2 and 3 both
        // write colorValue, and unknown codes leave every field unchanged.
        switch (SharedUtils.toZeroBased(this.type)) {
            case 0:
                this.intValue = ((Integer) value).intValue();
                return;
            case 1:
                this.floatValue = ((Float) value).floatValue();
                return;
            case 2:
            case 3:
                this.colorValue = ((Integer) value).intValue();
                return;
            case 4:
                this.stringValue = (String) value;
                return;
            case 5:
                this.boolValue = ((Boolean) value).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) value).floatValue();
                return;
            default:
                return;
        }
    }

    public AttributeValue() {
    }
}
