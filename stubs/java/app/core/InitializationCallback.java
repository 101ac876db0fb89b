package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's adapter initialization callback binder interface (not rebuilt). */
public interface InitializationCallback extends IInterface {
}
