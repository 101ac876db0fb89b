// Stands in for the Myket in-app billing helper (IabHelper of ir.myket.billingclient, not served).
// It reaches no market and answers unpaid: setup succeeds, the inventory holds no purchase and every
// purchase flow ends without payment. Only a test's own call to setTestPurchase makes it report one.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MarketBillingHelper {
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_ERROR = 6;

    private static final List<Options> testPurchases = new ArrayList<>();

    public PageTransformer settings;
    public boolean debugEnabled;
    public String storeKey;
    public Context appContext;
    public BillingClientBase client;
    public Object lastState;
    public boolean closed;
    private boolean setupDone;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface SetupListener {
        void onSetupFinished(ResultCode result);
    }

    public interface InventoryListener {
        void onInventoryReady(ResultCode result, List<Options> purchases);
    }

    public interface PurchaseListener {
        void onPurchaseFinished(ResultCode result, Options purchase);
    }

    public interface ConsumeFinishedListener {
        void onConsumeFinished(List<Options> purchases, List<ResultCode> results);
    }

    /** A test's own call: the market now holds this purchase (null removes all). */
    public static void setTestPurchase(Options purchase) {
        synchronized (testPurchases) {
            testPurchases.clear();
            if (purchase != null) {
                testPurchases.add(purchase);
            }
        }
    }

    public static ResultCode result(int code) {
        ResultCode result = new ResultCode();
        result.code = code;
        return result;
    }

    /**
     * Setup connects only on the first call, yet every call posts RESULT_OK; the real helper binds
     * the market's billing service and can report a failure instead.
     */
    public void startSetup(SetupListener listener) {
        checkNotDisposed();
        if (!setupDone) {
            MarketServiceClient service = new MarketServiceClient(settings);
            service.connect(appContext, null);
            client = service;
            setupDone = true;
        }
        mainHandler.post(() -> listener.onSetupFinished(result(RESULT_OK)));
    }

    public void queryInventory(InventoryListener listener) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        List<Options> owned;
        synchronized (testPurchases) {
            owned = new ArrayList<>(testPurchases);
        }
        mainHandler.post(() -> listener.onInventoryReady(result(RESULT_OK), owned));
    }

    /**
     * The listener is posted at once and no purchase screen appears; the real helper starts the
     * market's purchase activity and reports only after the activity result is handed back to it.
     */
    public void launchPurchaseFlow(Activity activity, String sku, PurchaseListener listener, String payload) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        client.launchPurchaseFlow(appContext, activity, sku, null, payload);
        Options bought = null;
        synchronized (testPurchases) {
            for (Options purchase : testPurchases) {
                if (purchase.sku.equals(sku)) {
                    bought = purchase;
                }
            }
        }
        Options reported = bought;
        mainHandler.post(() -> listener.onPurchaseFinished(result(reported == null ? RESULT_USER_CANCELED : RESULT_OK), reported));
    }

    /** Consumes a purchase the market holds; the answer code says whether it was held. */
    public ResultCode consume(Options purchase) {
        checkNotDisposed();
        checkSetupDone("consume");
        synchronized (testPurchases) {
            return result(testPurchases.remove(purchase) ? RESULT_OK : RESULT_ERROR);
        }
    }

    public void checkNotDisposed() {
        if (closed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    public void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }
}
