// Stands in for the Adivery ads SDK's native ad view base (not served): a plain container whose click
// hook hands a click on the ad's content to the view's own click listener.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AdiveryNativeAdViewBase extends FrameLayout {
    public AdiveryNativeAdViewBase(Context context) {
        super(context);
    }

    public AdiveryNativeAdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(AdiveryNativeAdViewBase base, View clicked) {
        base.performClick();
    }
}
