package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's holder of its SDK constants loader (not rebuilt). */
public final class SdkConstantsInfo {
    public Object lock;
    public Context context;
    public DictionaryLoader loader;
}
