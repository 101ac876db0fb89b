package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the Adivery banner view base (ads SDK, not served): shows a loaded banner's view. */
public class AdiveryBannerAdViewBase extends FrameLayout {
    public AdiveryBannerAdViewBase(Context context) {
        super(context);
    }

    public AdiveryBannerAdViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(AdiveryBannerAdViewBase base, View content) {
        base.removeAllViews();
        base.addView(content);
    }
}
