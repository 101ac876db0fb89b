/*
 * Binder interface for looking up ad info and adapter config by app name and for checking slot
 * presence and enabled state.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdServiceInterface extends IInterface {

  AdapterInstance getAdInfo(String appName) throws RemoteException;

  boolean hasSlot(String slotName);

  boolean isEnabled(String slotName);

  AdapterConfig fetchConfig(String appName) throws RemoteException;
}
