package app.core;

import android.os.Bundle;

// Stand-in for a Google Mobile Ads SDK reference to an ad owner (not served): sent as a bundle.
public class OwnerRef {
    public final Bundle extras = new Bundle();

    public Bundle toParcelable() {
        return extras;
    }
}
