/*
 * Holds one attached-picture metadata frame: a MIME type, a description, an integer picture type
 * and the raw image bytes, all under the frame name "APIC" passed to the superclass. Instances are
 * built directly or read back from a Parcel, in which case the constructor reads fields in the
 * same order writeToParcel writes them. populateMediaMetadata passes the bytes and picture type to
 * a media metadata builder. Equality and hashing cover all four fields, and the byte array is
 * compared by content.
 */
package app.core;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.Util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * APIC (attached picture) ID3 frame.
 */
public final class ApicFrame extends BaseNamedItem {

    /**
     * Parcelable entry point that recreates ApicFrame instances from parcels written by
     * writeToParcel.
     */
    public static final Parcelable.Creator<ApicFrame> CREATOR = new FrameCreator(1);

    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    /**
     * Reads string, string, int, byte array, which is exactly the order writeToParcel writes them;
     * changing one side without the other misaligns every later field.
     */
    public ApicFrame(Parcel in) {
        super("APIC");
        String s = in.readString();
        int sdkVersion = Util.SDK_INT;
        mimeType = s;
        description = in.readString();
        pictureType = in.readInt();
        pictureData = in.createByteArray();
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder parcel2) {
        // The builder decides from pictureType whether this image should replace artwork it
        // already holds.
        parcel2.maybeSetArtworkData(pictureData, pictureType);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(pictureType);
        dest.writeByteArray(pictureData);
    }

    @Override
    public final String toString() {
        // Leaves out pictureType and the image bytes, so the text stays short however large the
        // picture is.
        return name + ": mimeType=" + mimeType + ", description=" + description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApicFrame other = (ApicFrame) obj;
        // Arrays.equals compares the image bytes by content, and Util.areEqual treats two null
        // strings as equal.
        return pictureType == other.pictureType
                && Util.areEqual(mimeType, other.mimeType)
                && Util.areEqual(description, other.description)
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields equals checks, seeded with 17 and multiplied by 31 each step;
        // null strings add 0 and Arrays.hashCode hashes bytes by content, so equal frames always
        // hash alike.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

}
