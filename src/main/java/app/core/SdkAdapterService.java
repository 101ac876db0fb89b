/*
 * IInterface contract with two getters, returning an AdServiceInterface and a LiteVersion.
 */
package app.core;

import android.os.IInterface;

public interface SdkAdapterService extends IInterface {
  AdServiceInterface getAdapterCreator();

  LiteVersion getLiteSdkVersion();
}
