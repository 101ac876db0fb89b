package app.core;

import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.view.ActionMode;

/** Stand-in for appcompat's ActionMode.Callback as its wrapper in AppCompatDelegateImpl forwards it. */
public interface ActionModeCallback {
    boolean onCreateActionMode(ActionMode mode, Menu menu);

    boolean onPrepareActionMode(ActionMode mode, Menu menu);

    boolean onMenuItemSelected(ActionMode mode, MenuItem item);

    void onActionModeFinished(ActionMode mode);
}
