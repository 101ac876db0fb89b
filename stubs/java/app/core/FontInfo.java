package app.core;

import android.net.Uri;

/** Stand-in for androidx's FontsContractCompat.FontInfo: result code and file URI. */
public class FontInfo {
    public int resultCode;
    public Uri uri;
}
