/*
 * Declares no methods of its own and only inherits IInterface's asBinder contract.
 */
package app.core;

import android.os.IInterface;

public interface MarketServiceInterface extends IInterface {
}
