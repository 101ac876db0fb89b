package app.core;

import android.content.Context;

/**
 * Stand-in for emoji2's DefaultEmojiCompatConfig: no downloadable-font provider is installed here.
 */
public final class FontProviderHelper {
    public static FontRequestConfig createConfig(Context context) {
        return null;
    }
}
