/*
 * Dialog cancel listener that must also supply the Activity hosting it.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class CancelListenerActivity implements DialogInterface.OnCancelListener {
    public abstract Activity getHostActivity();
}
