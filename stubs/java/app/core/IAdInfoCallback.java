package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's ad info callback binder interface (not rebuilt). */
public interface IAdInfoCallback extends IInterface {
}
