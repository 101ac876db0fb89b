/*
 * Computes WorkManager's prefixed InputMerger log tag once, when the class loads, and discards the
 * result.
 */
package app.core;

import androidx.work.Logger;

public abstract class InputMergerLog {
    static {
        Logger.tagWithPrefix("InputMerger");
    }
}
