// Stands in for the PSP emulator's document picker proxy
// (org.garranix.garranix.DocumentResultProxyActivity), part of the emulator engine that is not
// rebuilt: a result is handed back to the caller unchanged and the proxy closes.
package org.garranix.garranix;

import android.app.Activity;
import android.content.Intent;

public class DocumentResultProxyActivity extends Activity {
    public static void deliverResult(DocumentResultProxyActivity activity, int resultCode, Intent data, Object result) {
        activity.setResult(resultCode, data);
        activity.finish();
    }
}
