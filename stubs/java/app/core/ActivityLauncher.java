package app.core;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

// Stand-in for Play services' DialogRedirect (served only under an obfuscated name): a dialog button
// that launches the resolution and then dismisses the dialog.
public abstract class ActivityLauncher implements DialogInterface.OnClickListener {
    public abstract void launch();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            launch();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }
}
