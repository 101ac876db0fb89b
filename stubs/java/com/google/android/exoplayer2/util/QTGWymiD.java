// Stands in for an obfuscated internal class of ExoPlayer's util package (not public): a holder whose
// value a consumer is given.
package com.google.android.exoplayer2.util;

public class QTGWymiD {
    public Object value;

    public Object gMu() {
        return value;
    }
}
