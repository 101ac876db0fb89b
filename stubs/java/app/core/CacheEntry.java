package app.core;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for the cache entries the copied code names CacheEntry (library internals merged under
// one name): the Google Mobile Ads SDK's request-data and bid-result entries (a parcelable one from
// its cache service too), and AppCompat's cached color-state-list entry.
public class CacheEntry {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new CacheEntry();
        }

        @Override
        public Object[] newArray(int size) {
            return new CacheEntry[size];
        }
    };

    public final Object key;
    public final Object data;
    public final Object second;
    public final boolean valid;
    public final Configuration configuration;
    public final Resources.Theme theme;

    public CacheEntry() {
        this(null, null, null, false);
    }

    public CacheEntry(Object key, Object data) {
        this(key, data, null, false);
    }

    public CacheEntry(Object key, Object data, Object second, boolean valid) {
        this.key = key;
        this.data = data;
        this.second = second;
        this.valid = valid;
        this.configuration = null;
        this.theme = null;
    }

    public CacheEntry(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.key = null;
        this.data = value;
        this.second = null;
        this.valid = true;
        this.configuration = configuration;
        this.theme = theme;
    }
}
