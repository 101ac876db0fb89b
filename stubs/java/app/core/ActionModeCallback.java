package app.core;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Stand-in for appcompat's ActionMode.Callback as its wrapper in AppCompatDelegateImpl forwards
 * it.
 */
public interface ActionModeCallback {
    boolean onCreateActionMode(ActionModeWrapper mode, Menu menu);

    boolean onPrepareActionMode(ActionModeWrapper mode, Menu menu);

    boolean onMenuItemSelected(ActionModeWrapper mode, MenuItem item);

    void onActionModeFinished(ActionModeWrapper mode);
}
