/*
 * Finds views in the fallback lookup while it has a view, and otherwise in the dialog held by the
 * DialogOwner.
 */
package app.core;

import android.app.Dialog;
import android.view.View;

public final class DialogViewLookup extends ViewLookup {
    public final DialogOwner dialogHolder;
    public final ViewLookup fallback;

    public DialogViewLookup(DialogOwner dialogHolder, ViewLookup fallback) {
        this.dialogHolder = dialogHolder;
        this.fallback = fallback;
    }

    @Override
    public final boolean hasView() {
        return fallback.hasView() || dialogHolder.dialogCreated;
    }

    @Override
    public final View findViewById(int id) {
        if (fallback.hasView()) {
            return fallback.findViewById(id);
        }
        // When dialogCreated is set but no dialog is held, hasView reports true yet this lookup
        // returns null.
        Dialog dialog = dialogHolder.dialog;
        if (dialog != null) {
            return dialog.findViewById(id);
        }
        return null;
    }
}
