/*
 * Holds a table-of-contents frame: an element id, root and ordered flags, child element ids and
 * nested frames, and moves them through an Android Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together. Equality compares
 * all five fields, and compares the arrays element by element.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Represents an ID3 CTOC (chapter table of contents) frame. */
public final class ChapterTocFrame extends BaseNamedItem {

  public static final Parcelable.Creator<ChapterTocFrame> CREATOR =
      new FrameCreator(8);

  public final String elementId;
  public final boolean isRoot;
  public final boolean isOrdered;
  public final String[] childElementIds;
  public final BaseNamedItem[] subFrames;

  /**
   * Restores a frame written by writeToParcel. Each read mirrors one write, so reordering either
   * side corrupts every later field.
   */
  public ChapterTocFrame(Parcel in) {
    super("CTOC");
    elementId = in.readString();
    isRoot = in.readByte() != 0;
    isOrdered = in.readByte() != 0;
    childElementIds = in.createStringArray();
    // The parcel gives the array length first and then that many parcelable entries, matching the
    // count writeToParcel writes before its loop.
    subFrames = new BaseNamedItem[in.readInt()];
    for (int i = 0; i < subFrames.length; i++) {
      subFrames[i] = in.readParcelable(BaseNamedItem.class.getClassLoader());
    }
  }

  public ChapterTocFrame(
      String elementId,
      boolean isRoot,
      boolean isOrdered,
      String[] childElementIds,
      BaseNamedItem[] subFrames) {
    super("CTOC");
    this.elementId = elementId;
    this.isRoot = isRoot;
    this.isOrdered = isOrdered;
    this.childElementIds = childElementIds;
    this.subFrames = subFrames;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ChapterTocFrame other = (ChapterTocFrame) obj;
    return isRoot == other.isRoot
        && isOrdered == other.isOrdered
        && Util.areEqual(elementId, other.elementId)
        && Arrays.equals(childElementIds, other.childElementIds)
        && Arrays.equals(subFrames, other.subFrames);
  }

  @Override
  public int hashCode() {
    // The hash covers only the flags and element id and leaves the arrays out. This stays
    // consistent with equals, because equal frames share these fields. Two frames that differ only
    // in childElementIds share a hash but are not equal.
    int result = 17;
    result = 31 * result + (isRoot ? 1 : 0);
    result = 31 * result + (isOrdered ? 1 : 0);
    result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(elementId);
    dest.writeByte((byte) (isRoot ? 1 : 0));
    dest.writeByte((byte) (isOrdered ? 1 : 0));
    dest.writeStringArray(childElementIds);

    // subFrames must be non-null here, because a null array throws when its length is read.
    dest.writeInt(subFrames.length);
    for (BaseNamedItem subFrame : subFrames) {
      // Each nested parcelable is written with flags 0.
      dest.writeParcelable(subFrame, 0);
    }
  }
}
