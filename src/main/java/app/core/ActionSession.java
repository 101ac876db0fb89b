/*
 * Passes connection callbacks on to the owning client's bindingCallback. A state change forwards
 * its ConnectionResult unchanged, and canGoBack reports success.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;

import android.os.Bundle;

public final class ActionSession extends ClientCallback {

    public final ClientInterface owner;

    public ActionSession(final ClientInterface client, final int n, final Bundle bundle) {
        super(client, n, bundle);
        this.owner = client;
    }

    @Override
    public final void onStateChanged(final ConnectionResult result) {
        this.owner.bindingCallback.onResult(result);
        System.currentTimeMillis();
    }

    @Override
    public final boolean canGoBack() {
        // Each canGoBack call first tells the owner of RESULT_SUCCESS, then always answers true.
        this.owner.bindingCallback.onResult(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
