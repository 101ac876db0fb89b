/*
 * Reacts to results: for each non-null result it passes the stored context and the result's value
 * to PermissionChecker.applyPermissions with both flags true.
 */
package app.core;

import android.content.Context;

public final class ContextEventHandler extends ContextListener {

    public final Context context;

    public ContextEventHandler(PermissionChecker permissionChecker, Context context) {
        this.context = context;
    }

    @Override
    public final void onResult(ResultCallback4 result) {
        if (result == null) {
            return;
        }
        PermissionChecker.applyPermissions(context, result.value, true, true);
    }
}
