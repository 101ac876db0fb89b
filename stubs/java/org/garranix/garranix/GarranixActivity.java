// Stands in for the PSP emulator's main activity (org.garranix.garranix.GarranixActivity), a whole
// native engine that is not rebuilt: it only shows what it was started with (the game's path and
// the extras) in a TextView.
package org.garranix.garranix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class GarranixActivity extends Activity {
    public TextView infoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoView = new TextView(this);
        infoView.setText(describe(getIntent()));
        setContentView(infoView);
    }

    public static String describe(Intent intent) {
        StringBuilder text = new StringBuilder("PSP emulator (stand-in)\n");
        if (intent.getDataString() != null) {
            text.append("game: ").append(intent.getDataString()).append('\n');
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        return text.toString();
    }

    /**
     * A message from the engine: shown under the start information.
     */
    public static void cH(GarranixActivity activity, String title, String message) {
        activity.infoView.append(title + ": " + message + "\n");
    }

    /**
     * The engine's window insets handling: the stand-in has no layout to fit, so the insets pass
     * through unchanged.
     */
    public static <T> T uy(GarranixActivity activity, View view, T insets) {
        return insets;
    }
}
