package app.core;

import android.view.View;

/**
 * The grant button of the storage dialog: mode 0 asks for all-files access, mode 1 for the write
 * permission.
 */
public final class DialogCallback implements View.OnClickListener {
    public final SdkInfo checker;
    public final int mode;

    public DialogCallback(SdkInfo checker, int mode) {
        this.checker = checker;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            checker.requestAllFilesAccess();
        } else {
            checker.requestWritePermission();
        }
    }
}
