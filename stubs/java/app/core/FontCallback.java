package app.core;

import androidx.core.content.res.ResourcesCompat;

/** Stand-in for androidx's ResourcesCompat.FontCallback as the first commit names it. */
public abstract class FontCallback extends ResourcesCompat.FontCallback {
}
