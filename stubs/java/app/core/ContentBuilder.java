package app.core;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for androidx's ContentInfoCompat.Builder. */
public interface ContentBuilder {
    /**
     * Returns nothing, unlike androidx's public Builder, whose setters return the builder for
     * chaining.
     */
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    Object build();
}
