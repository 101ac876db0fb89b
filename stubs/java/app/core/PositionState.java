package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

// Stand-in for a scrolling view's saved state as the copied creator reads it: position, offset and
// the nested state, in that order after the super state.
public class PositionState extends AbsSavedState {
    public int position;
    public int offset;
    public Parcelable nestedState;

    public PositionState(Parcel in, ClassLoader loader) {
        super(in, loader);
        position = in.readInt();
        offset = in.readInt();
        nestedState = in.readParcelable(loader);
    }

    public PositionState(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(position);
        dest.writeInt(offset);
        dest.writeParcelable(nestedState, 0);
    }
}
