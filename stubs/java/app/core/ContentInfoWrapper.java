package app.core;

import android.view.ContentInfo;

// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl (private in androidx): wraps a
// platform ContentInfo.
public final class ContentInfoWrapper implements WrappedValue {
    public final ContentInfo wrapped;

    public ContentInfoWrapper(ContentInfo wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public ContentInfo unwrap() {
        return wrapped;
    }

    @Override
    public ContentInfo getContentInfo() {
        return wrapped;
    }

    @Override
    public String toString() {
        return "ContentInfoCompat{" + wrapped + "}";
    }
}
