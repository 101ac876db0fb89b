/*
 * Starts a stored Intent from a GoogleApiActivity so that a result comes back under request code
 * 2.
 */
package app.core;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ResultIntentLauncher extends ActivityLauncher {

    public final GoogleApiActivity activity;

    public final Intent intent;

    public ResultIntentLauncher(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        // With a null intent, launch does nothing: no activity starts and no result is delivered.
        if (intent != null) {
            activity.startActivityForResult(intent, 2);
        }
    }

}
