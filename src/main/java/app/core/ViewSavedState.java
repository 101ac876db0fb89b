/*
 * Carries a view's UI state across Parcel save and restore, written after the base saved state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public int total;
    public boolean expanded;
    public float scrollOffset;
    public String query;
    public String title;
    public int mode;
    public int position;

    public ViewSavedState(Parcelable superState) {
        super(superState);
    }

    public ViewSavedState(Parcel in) {
        // The read order must mirror writeToParcel exactly; reordering either side makes every
        // later field read the wrong bytes.
        super(in);
        query = in.readString();
        scrollOffset = in.readFloat();
        // The boolean travels as an int, 1 or 0; any nonzero value reads back as true.
        expanded = in.readInt() != 0;
        title = in.readString();
        position = in.readInt();
        total = in.readInt();
        mode = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(query);
        out.writeFloat(scrollOffset);
        out.writeInt(expanded ? 1 : 0);
        out.writeString(title);
        out.writeInt(position);
        out.writeInt(total);
        out.writeInt(mode);
    }

    public static final Parcelable.Creator<ViewSavedState> CREATOR = new FrameCreator(25);
}
