package app.core;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

// Stand-in for a panel's saved state that the copied creator builds by kind (its own fields are the
// library's and are not in the tree): restores the super state.
public class PanelState extends AbsSavedState {
    public PanelState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
