package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for merged Parcelable creators (R8): kind 1 reads an ApicFrame, 8 a ChapterTocFrame
// (ExoPlayer ID3 frames) and 25 a ViewSavedState.
public final class FrameCreator implements Parcelable.Creator {
    private final int kind;

    public FrameCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) return new ApicFrame(parcel);
        if (kind == 8) return new ChapterTocFrame(parcel);
        return new ViewSavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) return new ApicFrame[size];
        if (kind == 8) return new ChapterTocFrame[size];
        return new ViewSavedState[size];
    }
}
