/*
 * Declares a callback that hands out an android.graphics.Path when asked.
 */
package app.core;

import android.graphics.Path;

public interface PathProvider extends BaseCallback {
    Path getPath();
}
