// Stands in for the PSP emulator's shortcut activity (org.garranix.garranix.ShortcutActivity), part
// of the emulator engine that is not rebuilt: a chosen game file is opened in the emulator
// stand-in.
package org.garranix.garranix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class ShortcutActivity extends Activity {
    public static void VSD(ShortcutActivity activity, File file) {
        activity.startActivity(new Intent(activity, GarranixActivity.class).setData(Uri.fromFile(file)));
        activity.finish();
    }
}
