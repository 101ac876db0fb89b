/*
 * Abstract base for a billing service client. It keeps the constructor arguments, a
 * ResponseReceiver bound to a main-looper Handler, and flags for readiness, connection and one
 * running async operation. Subclasses supply connection, SKU lookup, purchase and request
 * handling. The shared helpers turn a RESPONSE_CODE extra into an int. Calls to flagStartAsync and
 * flagEndAsync must be paired, or every later start is refused.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public abstract class BillingClientBase {
    public final PageTransformer context;
    public final String purchaseToken;
    public final String developerPayload;
    public final String signature;
    public boolean isReady = false;
    public String sku;
    /**
     * Created during construction with a Handler on the main looper, so responses it handles are
     * delivered on the main thread.
     */
    public final ResponseReceiver handler = new ResponseReceiver(this, new Handler(Looper.getMainLooper()));
    public PurchaseCallback callback;
    public boolean connected = false;
    public boolean asyncInProgress = false;
    public String asyncOperation = "";

    public BillingClientBase(PageTransformer context, String purchaseToken, String developerPayload, String signature) {
        this.context = context;
        this.purchaseToken = purchaseToken;
        this.developerPayload = developerPayload;
        this.signature = signature;
    }

    public abstract void connect(Context ctx, Options opts) throws BillingException;

    public abstract Bundle fetchSkuDetails(String param, String param2) throws RemoteException;

    public abstract void initialize(Context ctx);

    public abstract void launchPurchaseFlow(Context ctx, Activity act, String s, PurchaseParams p, String str);

    public abstract void requestPurchases(String param, PurchasesListener listener);

    /**
     * The intent must carry extras. A missing code reads as 0, an Integer is returned as is, a
     * Long is narrowed, and any other type throws RuntimeException naming its class.
     */
    public final int getResponseCodeFromIntent(Intent intent) {
        Object responseCode = intent.getExtras().get("RESPONSE_CODE");
        PageTransformer context = this.context;
        if (responseCode == null) {
            context.getClass();
            return 0;
        }
        if (responseCode instanceof Integer) {
            return (Integer) responseCode;
        }
        if (!(responseCode instanceof Long)) {
            context.getClass();
            throw new RuntimeException("Unexpected type for intent response code: ".concat(responseCode.getClass().getName()));
        }
        // The cast keeps only the low 32 bits, so for example 4294967297L becomes 1.
        return (int) ((Long) responseCode).longValue();
    }

    public abstract Bundle sendRequest(String param, Bundle args) throws RemoteException;

    /**
     * Follows the same rules as the intent variant, but reads the code straight from the bundle.
     */
    public final int getResponseCodeFromBundle(Bundle bundle) {
        Object responseCode = bundle.get("RESPONSE_CODE");
        PageTransformer context = this.context;
        if (responseCode == null) {
            context.getClass();
            return 0;
        }
        if (responseCode instanceof Integer) {
            return (Integer) responseCode;
        }
        if (!(responseCode instanceof Long)) {
            context.getClass();
            context.getClass();
            throw new RuntimeException("Unexpected type for bundle response code: ".concat(responseCode.getClass().getName()));
        }
        return (int) ((Long) responseCode).longValue();
    }

    /** Marks one asynchronous operation as running; a second one at the same time is refused. */
    public final void flagStartAsync(String operation) {
        if (asyncInProgress) {
            // The message names both the refused operation and the one still running, which helps
            // trace an unpaired start.
            throw new IllegalStateException("Can't start async operation (" + operation + ") because another async operation ("
                    + asyncOperation + ") is in progress.");
        }
        asyncOperation = operation;
        asyncInProgress = true;
    }

    /**
     * Clears the flag without checking that an operation was started, so after this call the next
     * flagStartAsync always succeeds.
     */
    public final void flagEndAsync() {
        asyncOperation = "";
        asyncInProgress = false;
    }

    /**
     * No-op hooks that subclasses may override.
     */
    public void onDisconnected() {
    }

    public void onPurchaseUpdated(String sku) {
    }
}
