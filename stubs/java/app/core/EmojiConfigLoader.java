package app.core;

import android.content.Context;

/** Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: its context. */
public class EmojiConfigLoader {
    public Context context;
}
