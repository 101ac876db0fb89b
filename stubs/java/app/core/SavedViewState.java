package app.core;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

// Stand-in for a view's saved state that the copied creator builds by kind (its own fields are the
// library's and are not in the tree): restores the super state.
public class SavedViewState extends AbsSavedState {
    public SavedViewState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
