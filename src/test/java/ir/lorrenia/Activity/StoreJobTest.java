package ir.lorrenia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;
import app.core.MarketBillingHelper;
import app.core.Options;
import app.core.SecureCounter;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.garranix.garranix.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import standin.StandInServer;

/** The coin store from its start: packs and offer from the server's settings, the gate, an unpaid purchase. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobTest {

    /**
     * Runs both before and after each test, so static singletons are cleared ahead of the test and
     * again after it, whatever earlier tests in the same JVM left behind.
     */
    @org.junit.Before
    @After
    public void reset() {
        app.core.ServerTimeFetcher.sharedRequestQueue = null;
        MarketBillingHelper.setTestPurchase(null);
        SecureCounter.instance = null;
    }

    /**
     * Alternates 100 ms of simulated main-looper time with 20 ms of real sleep, so background
     * threads get wall-clock time to post results. It stops after 200 rounds without failing, then
     * idles one more step. With a supplier that never turns true, as after the clicks below, it
     * simply runs all 200 rounds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Checks every toast shown so far, not just the latest, and reads its text from the custom
     * layout's toastMessage view; a toast without that view is skipped.
     */
    static boolean toastShown(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView v = t.getView().findViewById(R.id.toastMessage);
            if (v != null && text.contentEquals(v.getText())) return true;
        }
        return false;
    }

    static StoreActivity openStore() throws Exception {
        // Port 0 lets the OS choose a free port; start returns the base URL the app reads from
        // this property.
        System.setProperty("garranix.geturlserver",
                new StandInServer(new File("stubs"), new File("stubs/server/data")).start(0));
        // An installed package with the market's name makes the market app present on the
        // simulated device.
        PackageInfo myket = new PackageInfo();
        myket.packageName = "ir.mservices.market";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(myket);
        // The active network is given internet capability so the store sees the device as online.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // All four conditions together mark the end of the store's startup work; checking only
        // connected could return while billing is still busy.
        idleUntil(() -> store.billing != null && store.billing.connected && !store.billing.busy && store.countdownTimer != null);
        return store;
    }

    @Test
    public void storeShowsPacksAndOfferAndAPurchaseEndsUnpaid() throws Exception {
        StoreActivity store = openStore();

        assertEquals(7, store.coinList.getAdapter().getItemCount());
        assertEquals(50, store.coinCountA.get());
        assertEquals("coin2300", store.skCoin2300Value);
        assertNotNull("the offer countdown runs", store.countdownTimer);
        assertEquals("0", store.countText.getText().toString());

        // A tap on a pack meets the signature gate: no purchase starts.
        store.coinList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The always-false supplier makes idleUntil run its full loop, giving the click's work
        // time to finish.
        idleUntil(() -> false);
        assertTrue(toastShown("خطای امنیتی رخ داد، خرید سکه در این نسخه از برنامه ممکن نیست"));
        assertTrue(!store.billing.purchaseInProgress);

        // Past the gate: the market answers unpaid, the failure shows and no coins are added.
        store.startPurchase(store.skCoin50Value, store.py50Value);
        idleUntil(() -> false);
        assertTrue(toastShown("خرید لغو شد"));
        // The wallet value stays 0, so the cancelled purchase credited nothing.
        assertEquals(0, store.coinWallet.currentValue());
        assertTrue(!store.billing.purchaseInProgress);
    }

    @Test
    public void aPaidPurchaseIsHeldPendingWhileTheWalletIsGated() throws Exception {
        StoreActivity store = openStore();
        // The paid purchase the test market returns, for the coin150 product.
        Options paid = new Options("coin150", "order-1", "p150", "token-1");
        MarketBillingHelper.setTestPurchase(paid);
        store.startPurchase(store.skCoin150Value, store.py150Value);
        idleUntil(() -> false);
        // The order's record can't be read behind the gate: no coins, the purchase is kept for a retry.
        assertEquals(0, store.coinWallet.currentValue());
        // The purchase_pending_hint flag in PurchasePrefs records that the purchase was kept for a
        // retry.
        assertTrue(store.getSharedPreferences("PurchasePrefs", 0).getBoolean("purchase_pending_hint", false));
        // The purchase can still be consumed with RESULT_OK, which shows the store left it
        // unconsumed while the wallet was gated.
        assertEquals(MarketBillingHelper.RESULT_OK, store.billing.billingHelper.consume(paid).code);
    }
}
