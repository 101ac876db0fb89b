/*
 * Rebuilds saved view states from a Parcel for several state classes through one
 * Parcelable.ClassLoaderCreator. The kind given at construction picks the class. Both
 * createFromParcel variants and newArray switch on it; the loader variant passes its ClassLoader
 * down and the other passes null. Kind 0 accepts only an empty nested state, and the fallback kind
 * builds PositionState differently depending on the API level.
 */
package app.core;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/** Parcel creator for several saved-state types, selected by kind. */
public final class StateCreator
    implements Parcelable.ClassLoaderCreator {

    /**
     * kind selects the type: 0 gives AbsSavedState.EMPTY_STATE, 1–5 the listed states, and any other
     * value gives PositionState. All three methods must keep the same mapping.
     */
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader) {

        return switch (kind) {
            case 0 -> {
                // The parcel must hold a null nested parcelable here, and then the shared
                // EMPTY_STATE instance is returned rather than a new object.
                if (in.readParcelable(loader) == null) {
                    yield AbsSavedState.EMPTY_STATE;
                } else {
                    // A non-null nested state is passed to Logger3.fail, and if that call returns,
                    // the result is null.
                    Logger3.fail("superState must be null");
                    yield null;
                }
            }
            case 1 -> new SavedViewState(in, loader);
            case 2 -> new ParcelableContainer(in, loader);
            case 3 -> new PanelState(in, loader);
            case 4 -> new SavedScrollState(in, loader);
            case 5 -> new PageState(in, loader);
            default -> {
                // From API 24 (N) on, PositionState reads itself using the loader; on earlier
                // versions it is built from the parcel and the remaining fields are read here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                     yield new PositionState(in, loader);

                } else {
                    //noinspection deprecation
                    PositionState ss = new PositionState(in);
                    // Reads must follow the order the fields were written: position, then offset,
                    // then the nested state, which is read with a null loader even in this
                    // loader-taking variant.
                    ss.position = in.readInt();
                    //noinspection deprecation
                    ss.offset = in.readInt();
                    //noinspection deprecation
                    ss.nestedState =
                            in.readParcelable(null);
                    yield ss;
                }
            }
        };
    }

    @Override
    public final Object createFromParcel(Parcel in) {

        return switch (kind) {
            case 0 -> {
                // Uses the same mapping as the loader variant, with null passed wherever a
                // ClassLoader is taken.
                if (in.readParcelable(null) == null) {
                    yield AbsSavedState.EMPTY_STATE;
                } else {
                    Logger3.fail("superState must be null");
                    yield null;
                }
            }
            case 1 -> new SavedViewState(in, null);
            case 2 -> new ParcelableContainer(in, null);
            case 3 -> new PanelState(in, null);
            case 4 -> new SavedScrollState(in, null);
            case 5 -> new PageState(in, null);
            default -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    yield new PositionState(in, null);

                } else {
                    //noinspection deprecation
                    PositionState ss = new PositionState(in);
                    ss.position = in.readInt();
                    //noinspection deprecation
                    ss.offset = in.readInt();
                    //noinspection deprecation
                    ss.nestedState =
                            in.readParcelable(null);
                    yield ss;
                }
            }
        };
    }

    @Override
    public final Object[] newArray(int size) {

        return switch (kind) {
            // Arrays use the same kind mapping, so kind 0 yields an AbsSavedState array and any
            // unlisted kind yields a PositionState array.
            case 0 -> new AbsSavedState[size];
            case 1 -> new SavedViewState[size];
            case 2 -> new ParcelableContainer[size];
            case 3 -> new PanelState[size];
            case 4 -> new SavedScrollState[size];
            case 5 -> new PageState[size];
            default -> new PositionState[size];

        };
    }
}
