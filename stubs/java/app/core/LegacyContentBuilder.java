package app.core;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/** Stand-in for androidx's ContentInfoCompat.BuilderCompatImpl below API 31. */
public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public Object build() {
        // Gives an array of the four fields, where androidx builds a ContentInfoCompat from them.
        return new Object[]{clip, source, linkUri, extras};
    }
}
