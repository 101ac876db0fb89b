package app.core;

import android.view.ContentInfo;

// Stand-in for androidx.core's ContentInfoCompat.Compat as the copy uses it.
public interface WrappedValue {
    ContentInfo unwrap();

    ContentInfo getContentInfo();
}
