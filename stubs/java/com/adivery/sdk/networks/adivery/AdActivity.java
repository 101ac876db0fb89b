package com.adivery.sdk.networks.adivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Stand-in for the Adivery SDK's full-screen ad activity (ads SDK, not served). */
public class AdActivity extends Activity {
    /** Its static starter (obfuscated name): opens the activity for an ad. */
    public static final class a_2 {
        public static void a(com.adivery.sdk.e1 ad, Context context) {
            context.startActivity(new Intent(context, AdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
