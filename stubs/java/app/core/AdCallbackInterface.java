package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's binder interface of ad callbacks (not rebuilt). */
public interface AdCallbackInterface extends IInterface {
}
