/*
 * Layout params that add weight, gravity, baseline, a position and two boolean flags to the base
 * width and height. Both constructors set only the base values, so the added fields start at 0,
 * 0.0 or false.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightedLayoutParams extends ViewGroup.LayoutParams {
    
    public boolean autoWeight;
    
    public int baseline;
    
    public int gravity;
    
    public int layoutPosition;
    
    public float weight;
    
    public boolean horizontalFlag;
    
    
    
    public WeightedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    
    public WeightedLayoutParams(int width, int height) {
        super(width, height);
    }
    
    
}
