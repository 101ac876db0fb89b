/*
 * Reads transform values from XML attributes into public fields: rotation, scale, pivot,
 * translation and elevation. A static table maps each styleable index to an attribute kind.
 * readAttributes switches on that kind to choose the field, and to choose whether the value is
 * read as a plain float or as a dimension. Attributes absent from the XML leave their field
 * unchanged.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.R;

public final class TransformAttributes {
    // styleable index -> attribute kind handled in readAttributes
    public static final SparseIntArray attributeIndexMap = new SparseIntArray();

    static {
        attributeIndexMap.append(6, 1);
        attributeIndexMap.append(7, 2);
        attributeIndexMap.append(8, 3);
        attributeIndexMap.append(4, 4);
        attributeIndexMap.append(5, 5);
        attributeIndexMap.append(0, 6);
        attributeIndexMap.append(1, 7);
        attributeIndexMap.append(2, 8);
        attributeIndexMap.append(3, 9);
        attributeIndexMap.append(9, 10);
        attributeIndexMap.append(10, 11);
    }

    public float elevation;
    public float rotation;
    public float translationX;
    public float scaleX;
    public float pivotY;
    public float rotationY;
    public float rotationX;
    public float pivotX;
    public float translationY;
    public float scaleY;
    public float translationZ;
    public boolean hasElevation;

    public TransformAttributes() {
    }

    /**
     * Visits only the attributes actually set in XML, through getIndexCount and getIndex, and uses
     * each field's current value as the default.
     */
    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Transform);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            // Kinds 1 to 5 read plain floats for rotations and scales, and kinds 6 to 11 read
            // dimensions converted to pixels.
            switch (attributeIndexMap.get(index)) {
                case 1:
                    rotation = array.getFloat(index, rotation);
                    break;
                case 2:
                    rotationX = array.getFloat(index, rotationX);
                    break;
                case 3:
                    rotationY = array.getFloat(index, rotationY);
                    break;
                case 4:
                    scaleX = array.getFloat(index, scaleX);
                    break;
                case 5:
                    scaleY = array.getFloat(index, scaleY);
                    break;
                case 6:
                    pivotX = array.getDimension(index, pivotX);
                    break;
                case 7:
                    pivotY = array.getDimension(index, pivotY);
                    break;
                case 8:
                    translationX = array.getDimension(index, translationX);
                    break;
                case 9:
                    translationY = array.getDimension(index, translationY);
                    break;
                case 10:
                    translationZ = array.getDimension(index, translationZ);
                    break;
                case 11:
                    // Records that elevation came from XML, since a zero elevation alone cannot
                    // tell set from unset.
                    hasElevation = true;
                    elevation = array.getDimension(index, elevation);
                    break;
                default:
                    break;
            }
        }
        // Recycles the TypedArray after the loop, so it must not be read after this.
        array.recycle();
    }
}
