/*
 * Single-method contract that maps a Uri and a parameter map to an array of Handler2 objects.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public interface UriHandler {
    Handler2[] resolveUri(Uri uri, Map params);
}
