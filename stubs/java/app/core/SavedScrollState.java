package app.core;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

// Stand-in for a scrolling view's saved state that the copied creator builds by kind (its own
// fields are the library's and are not in the tree): restores the super state.
public class SavedScrollState extends AbsSavedState {
    public SavedScrollState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
