package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

/** Stand-in for the ads SDK's appender of click parameters to a URL (not rebuilt). */
public interface UrlParamAppender {
    boolean canAppend(Uri uri);

    Uri append(Uri uri, Context context, View view, Activity activity) throws UrlAppendException;
}
