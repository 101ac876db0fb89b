package app.core;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

// Stand-in for Firebase measurement's broadcast helper (not public, API 34 and up): sends with options
// that share the sender's identity.
public final class BroadcastCompat {
    private BroadcastCompat() {
    }

    public static BroadcastOptions configure(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
