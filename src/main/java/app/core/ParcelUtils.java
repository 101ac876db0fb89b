package app.core;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel utility functions.
 */
public abstract class ParcelUtils {
    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
        ParcelUtils.class.getClassLoader();
    }

    /** Reads a nullable {@link Parcelable} from a parcel. */
    public static Parcelable readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
        // A leading int of 0 marks null. Any other value means a parcelable follows, so the writer
        // must put this int first.
        if (parcel.readInt() == 0) {
            return null;
        } else {
            return (Parcelable) creator.createFromParcel(parcel);
        }
    }

    /** Throws a {@link BadParcelableException} if there is extra data at the end of a parcel. */
    public static void enforceFullyConsumed(Parcel parcel) {
        // dataAvail counts unread bytes after the current position. Any positive count means the
        // reader stopped before the writer's end.
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(TextUtil.concat("Parcel data not fully consumed, unread size: ", remaining));
        }
    }

}
