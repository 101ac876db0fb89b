/*
 * Binder interface through which a ResultData is handed back via onResult.
 */
package app.core;

import android.os.IInterface;

public interface IResultCallback extends IInterface {
	public void onResult(ResultData resultData);
}
