/*
 * Drives in-app purchases through a store billing helper: it connects with setup retries that stop
 * once the count passes three, queries inventory, sorts each order by its stored state, hands new
 * orders to the purchase flow and consumes orders already used. The flags connected, busy and
 * purchaseInProgress gate the public entry points. Every inventory query gets a fresh request id,
 * and that id's 12 second timeout replaces the previous one. Per-order state is read from
 * SecureStorage under order_used_ keys, while a pending hint in shared preferences makes the next
 * startConnection open a dialog.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import ir.lorrenia.Activity.StoreActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public final class PurchaseManager {
    /**
     * Copied into a local before each use because it is volatile and may be replaced from another
     * thread; null means there is no screen to drive.
     */
    public volatile AnalyticsEvent uiCallback;
    public RequestTimeoutTask pendingTimeout;
    public MarketLoginTask retryTask;
    public boolean connected = false;
    public boolean busy = false;
    public boolean purchaseInProgress = false;
    public boolean disposed = false;
    // Set while the market refuses to answer, as when no account is signed in.
    public volatile boolean verifying = false;
    /**
     * Bound to the main looper, so timeouts and retries run on the UI thread; mainHandler refers
     * to this same object.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;
    /**
     * Holds order ids already handed to the purchase flow, and doubles as the lock that guards
     * retryCounts.
     */
    public final HashSet pendingOrders = new HashSet<>();
    public final HashMap retryCounts = new HashMap<>();
    /**
     * Bumped by startRequest, so each timeout task is built with the id current when it was
     * posted.
     */
    public volatile int requestId = 0;
    public long lastRequestTime = 0L;
    public final InventoryCallbacks inventoryCallbacks = new InventoryCallbacks(this);
    public final Context context;
    /**
     * Parallel to subscriptionIds: the entry at index i in subscriptionIds is the payload for the
     * product at index i here.
     */
    public final ArrayList productIds;
    public final ArrayList subscriptionIds;
    public final ToastHelper messages;
    public final CoinRewardListener purchaseFlow;
    public final MarketBillingHelper billingHelper;
    public final SecureStorage storage;

    public PurchaseManager(Context context, String key, ArrayList productIds, ArrayList subscriptionIds, ToastHelper messages, CoinRewardListener purchaseFlow) {
        this.context = context;
        this.productIds = productIds;
        this.subscriptionIds = subscriptionIds;
        this.messages = messages;
        this.purchaseFlow = purchaseFlow;
        // storeKey is cleared and then set to key, and the helper keeps the application context
        // rather than the given one, so it holds no activity.
        MarketBillingHelper helper = new MarketBillingHelper();
        helper.settings = new PageTransformer(9);
        helper.debugEnabled = false;
        helper.storeKey = null;
        helper.appContext = context.getApplicationContext();
        helper.storeKey = key;
        this.billingHelper = helper;
        this.storage = new SecureStorage(context);
    }

    /**
     * With no usable developer payload (null, empty or "null" in any case), a non-empty order id
     * is enough; otherwise the payload must match exactly, so "abc" accepts "abc" but rejects
     * "ABC".
     */
    public static boolean isValidPurchase(Options purchase, String payload) {
        String expectedPayload = purchase.developerPayload;
        String orderId = purchase.orderId;
        boolean hasOrder = (orderId == null || orderId.isEmpty()) ? false : true;
        return (expectedPayload == null || expectedPayload.isEmpty() || expectedPayload.equalsIgnoreCase("null")) ? hasOrder : hasOrder && (expectedPayload != null && expectedPayload.equals(payload));
    }

    // Starts a new request id and replaces the pending timeout with one for it.
    public final int startRequest(boolean showProgress) {
        // With requestId at 4 this returns 5, and only the timeout for id 5 stays queued.
        int id = this.requestId + 1;
        this.requestId = id;
        RequestTimeoutTask previous = this.pendingTimeout;
        if (previous != null) {
            this.handler.removeCallbacks(previous);
        }
        RequestTimeoutTask timeout = this.pendingTimeout = new RequestTimeoutTask(this, id, showProgress);
        // Fires after 12 seconds unless a later startRequest removes it first.
        this.handler.postDelayed(timeout, 12000L);
        return id;
    }

    /**
     * Runs only when connected and no query or purchase is active; it marks busy before querying,
     * so a second call returns at once.
     */
    public final void startConnection() {
        boolean isConnected = this.connected;
        if (isConnected && !this.busy && !this.purchaseInProgress) {
            if (this.billingHelper == null || !isConnected) {
                return;
            }
            this.busy = true;
            boolean savedPending = false;
            try {
                // A failure while reading preferences counts as no hint.
                savedPending = this.context.getSharedPreferences("PurchasePrefs", 0).getBoolean("purchase_pending_hint", false);
            } catch (Exception e) {
            }
            if (savedPending) {
                AnalyticsEvent callback = this.uiCallback;
                if (callback != null) {
                    ((StoreActivity) callback.activity).runOnUiThread(new DialogTask(callback, 1));
                }
            }
            // Passes false for showProgress, while purchase passes true.
            int id = startRequest(false);
            try {
                // If the call throws, busy and connected are reset and the dialog is closed, so
                // later calls are not left blocked.
                this.billingHelper.queryInventory(new SetupCallback(this, id));
            } catch (Exception e) {
                this.busy = false;
                this.connected = false;
                dismissDialog();
            }
        }
    }

    public final boolean launchPurchaseFlow(Options purchase, String payload, boolean restore) {
        String orderId = purchase.orderId;
        if (orderId == null || orderId.isEmpty()) {
            return false;
        }
        // The key is built per order, so order id X1 reads entry order_used_X1.
        ReadResult entry = this.storage.readEntry("order_used_".concat(orderId));
        // 1: order not handled yet, 2: order already used (consume it), 3: verification pending
        int state;
        // Maps the zero-based position to a state: 0 gives 1, or 2 when the stored value is "1"; 1
        // gives 1; 2 gives 2; any other value gives 3.
        switch (EntryStates.toZeroBased(entry.position)) {
            case 0:
                state = 1;
                if ("1".equals((String) entry.value)) {
                    state = 2;
                    break;
                }
                break;
            case 1:
                state = 1;
                break;
            case 2:
                state = 2;
                break;
            default:
                state = 3;
                break;
        }
        if (state == 2) {
            consumePurchase(purchase);
            return false;
        } else if (state == 3) {
            savePendingHint(true);
            scheduleRetry(orderId);
            return false;
        } else {
            // Adding under the lock means a repeat call for an order already in the set returns
            // false instead of starting it twice.
            synchronized (this.pendingOrders) {
                if (!this.pendingOrders.add(orderId)) {
                    return false;
                }
            }
            // While this stays set, startConnection returns early and purchase shows its busy
            // message.
            this.purchaseInProgress = true;
            this.purchaseFlow.onPurchaseResult(payload, orderId, restore, new ConfigEntry(this, orderId, restore, purchase));
            return true;
        }
    }

    /** The payload a purchase of the pack must carry; subscriptionIds holds one per product id. */
    public final String expectedPayload(String sku) {
        // With productIds [a, b] and subscriptionIds [p1], "b" is at index 1, which is past the
        // end, so the result is null; an unknown sku also gives null.
        int index = this.productIds.indexOf(sku);
        return index < 0 || index >= this.subscriptionIds.size() ? null : (String) this.subscriptionIds.get(index);
    }

    public final void dismissDialog() {
        // Read once because uiCallback is volatile; DialogTask 0 closes the dialog, while
        // startConnection posts DialogTask 1.
        AnalyticsEvent callback = this.uiCallback;
        if (callback != null) {
            ((StoreActivity) callback.activity).runOnUiThread(new DialogTask(callback, 0));
        }
    }

    public final void consumePurchase(Options purchase) {
        ConsumeListener listener = new ConsumeListener(this, 5);
        MarketBillingHelper helper = this.billingHelper;
        // Both checks run before the async flag is set and before the worker thread starts.
        helper.checkNotDisposed();
        helper.checkSetupDone("consume");
        ArrayList purchases = new ArrayList<>();
        purchases.add(purchase);
        // new Handler() binds to the calling thread's looper, so this method must be called on a
        // thread that has one, such as the main thread.
        Handler callbackHandler = new Handler();
        ((BillingClientBase) helper.client).flagStartAsync("consume");
        // The consume itself runs in BatchTask on a new thread, off the caller's thread.
        new Thread(new BatchTask(helper, purchases, listener, callbackHandler, 1)).start();
    }

    public final void purchase(String sku, String video) {
        // The checks run in order: no helper, not connected (which also starts the store check and
        // connection), busy or mid-purchase, then no network; only after all of them pass is a
        // query started.
        ToastHelper messages = this.messages;
        MarketBillingHelper helper = this.billingHelper;
        if (helper == null) {
            messages.showMessage("\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644");
        } else if (!this.connected) {
            checkStoreInstalled();
            messages.showMessage("\u062f\u0631 \u062d\u0627\u0644 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631 \u0645\u0627\u0631\u06a9\u062a...");
        } else if (this.busy || this.purchaseInProgress) {
            messages.showMessage("\u062e\u0631\u06cc\u062f \u062f\u0631 \u062d\u0627\u0644 \u067e\u0631\u062f\u0627\u0632\u0634 \u0627\u0633\u062a...");
        } else if (!isNetworkAvailable()) {
            messages.showMessage("\u0627\u062a\u0635\u0627\u0644 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
        } else {
            this.busy = true;
            int id = startRequest(true);
            try {
                // PurchaseStartCallback receives the request id together with sku and video, so
                // the result can be tied to this request.
                helper.queryInventory(new PurchaseStartCallback(this, id, sku, video));
            } catch (Exception e) {
                // Only busy is reset here; the timeout posted by startRequest stays queued.
                this.busy = false;
                messages.showMessage("\u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
            }
        }
    }

    public final boolean isNetworkAvailable() {
        try {
            // A missing service or any exception counts as online, so the check never blocks a
            // purchase on its own; only a missing active network or a lack of capability 12 counts
            // as offline.
            ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return true;
            }
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            return networkCapabilities != null && networkCapabilities.hasCapability(12);
        } catch (Exception e) {
            return true;
        }
    }

    // Retries a pending order check with a growing delay, at most three times per order.
    public final void scheduleRetry(String orderId) {
        int attempts;
        synchronized (this.pendingOrders) {
            // retryCounts is guarded by the same lock as pendingOrders, so concurrent calls for
            // one order count correctly.
            Integer count = (Integer) this.retryCounts.get(orderId);
            if (count == null) {
                attempts = 0;
            } else {
                attempts = count;
            }
            attempts++;
            this.retryCounts.put(orderId, attempts);
        }
        if (attempts > 3) {
            return;
        }
        // Attempts 1, 2 and 3 wait 3000, 6000 and 9000 ms; a fourth call for the same order
        // returns before posting.
        this.handler.postDelayed(new MarketLoginTask(this, 0), attempts * 3000L);
    }

    public final void checkStoreInstalled() {
        // Each package check applies only when this lowercased name contains the matching store
        // word.
        String market = "myket".toLowerCase(Locale.ROOT);
        if (market.contains("myket")) {
            try {
                // getPackageInfo throws when the package is not installed; that branch shows a
                // message, closes the dialog and returns without connecting.
                this.context.getPackageManager().getPackageInfo("ir.mservices.market", 0);
            } catch (Exception e) {
                this.messages.showMessage("\u0645\u0627\u06cc\u06a9\u062a \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a");
                dismissDialog();
                return;
            }
        }
        if (market.contains("bazaar")) {
            try {
                this.context.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
            } catch (Exception e2) {
                this.messages.showMessage("\u0628\u0627\u0632\u0627\u0631 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a");
                dismissDialog();
                return;
            }
        }
        connectWithRetry(0);
    }

    public final void savePendingHint(boolean pending) {
        try {
            // apply() writes in the background; startConnection reads this same key and file to
            // decide whether to open the dialog.
            this.context.getSharedPreferences("PurchasePrefs", 0).edit().putBoolean("purchase_pending_hint", pending).apply();
        } catch (Exception e) {
        }
    }

    public final void connectWithRetry(int retryCount) {
        // Counts 0 through 3 go on to setup; anything higher shows a message and closes the
        // dialog.
        if (retryCount > 3) {
            this.messages.showMessage("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0645\u0627\u0631\u06a9\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f");
            dismissDialog();
            return;
        }
        try {
            this.billingHelper.startSetup(new SetupCallback(this, retryCount));
        } catch (Exception e) {
            // A synchronous throw from startSetup schedules IncrementTask with the current count
            // one second later.
            IncrementTask retry = new IncrementTask(this, retryCount, 0);
            this.handler.postDelayed(retry, 1000L);
        }
    }
}
