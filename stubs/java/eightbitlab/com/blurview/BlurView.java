// Stands in for the BlurView library's view (eightbitlab.com.blurview.BlurView, not served):
// a plain FrameLayout that draws no blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
