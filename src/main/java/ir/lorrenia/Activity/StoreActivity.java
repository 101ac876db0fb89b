/*
 * Runs the coin store screen, which shows a vertical list of coin pack images, starts market
 * purchases through PurchaseManager and keeps the wallet count text current. onCreate builds the
 * helpers, wallet, adapter and first-run notice, then starts a background task. onResume
 * reconnects billing when the market app is present, may schedule a delayed retry and shows a
 * stored toast once. onPause, onDestroy and cancelRetry stop handlers, timers and the billing
 * helper. applyOfferWindow and clearFlash swap list slot 5 between the discount and default
 * images, while applyPendingValue fills the MaskedInt and String fields from key/value pairs.
 */
package ir.lorrenia.Activity;

import app.core.BackCallback;
import app.core.ClickDispatcher;
import app.core.MaskedInt;
import app.core.SecureCounter;
import app.core.BackDispatcherCompat;
import app.core.ItemListener;
import app.core.ToastRunnable;
import app.core.SecureStorage;
import app.core.ScrollHelper;
import app.core.ExitRunnable;
import app.core.StoreClickListener;
import app.core.ToastHelper;
import app.core.CoinRewardListener;
import app.core.ReadResult;
import app.core.PurchaseManager;
import app.core.OfferCountdown;
import app.core.ParsedBody;
import app.core.SyncWorker;
import app.core.KeyDeriver;
import app.core.DeferredUtils;
import app.core.TokenDecoder;
import app.core.CoinGridAdapter;
import app.core.NullBody;
import app.core.PlainBody;
import app.core.ResultHolder;
import app.core.DialogHelper;
import app.core.TimedSnackbarPresenter;
import app.core.MarketBillingHelper;
import app.core.BillingClientBase;
import app.core.TickRunnable;
import app.core.BackupManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import org.garranix.garranix.R;

public class StoreActivity extends AppCompatActivity{

    // اضافه کردن یک متغیر برای نگهداری آخرین ProductId خریداری‌شده
    public String pendingProductId = null;
    /**
     * Set together with pendingProductId at the start of startPurchase, before any check runs, so
     * onActivityResult can replay the purchase after login; both are cleared only when that login
     * fails.
     */
    public String pendingPayload = null;

    public int pendingCoins;
    /**
     * Initial value passed to every MaskedInt field below.
     */
    public static final int zero = 0;
    public int pendingFlag;
    public String hnValue;
    public PurchaseManager billing;

    public DialogHelper dialogs;

    /**
     * Kept so clearFlash and onDestroy can remove the runnable that applyOfferWindow posted on
     * uiHandler.
     */
    public TickRunnable flashTask;





    /**
     * Drawable ids backing coinAdapter, built in onCreate as seven entries; index 5 is the 2300
     * pack slot that applyOfferWindow and clearFlash swap between the discount and default images.
     */
    public ArrayList<Integer> coinImages;
    /**
     * Guards against posting a second flashTask while one is already running; reset by clearFlash
     * and onDestroy.
     */
    public boolean flashing = false;

    /**
     * Carries only flashTask, so onDestroy removes that one runnable from it rather than every
     * message.
     */
    public final Handler uiHandler =
            new Handler(Looper.getMainLooper());


    public ResultHolder navigator;
    public RecyclerView coinList;

    public View overlayView;
    public TextView countText;
    public CoinGridAdapter coinAdapter;

    public TimedSnackbarPresenter snackbar;
    public SecureStorage repository;
    public ToastHelper messenger;
    public SyncWorker storage;
    public TokenDecoder purchaseState;
    public SecureCounter coinWallet;

    public int pendingCount;
    public String tjValue;
    public String tfrValue;

    /**
     * Replaced each time the offer is found active, and the old timer is cancelled first so two
     * countdowns never run together.
     */
    public CountDownTimer countdownTimer;


    public String gzcValue;
    public String py50Value;
    public String py150Value;

    public String py300Value;

    public String py600Value;
    public String py1200Value;
    public String py2300Value;
    public String skCoin50Value;
    public String skCoin150Value;
    public String sk300Value;
    public String sk600Value;
    public String sk1200Value;

    public String skCoin2300Value;
    public String pkValue;
    /**
     * Each counter starts at zero and is overwritten by applyPendingValue when its matching
     * storage key arrives.
     */
    public final MaskedInt coinCountA = new MaskedInt(zero, 6);
    public final MaskedInt coinCountB = new MaskedInt(zero, 6);
    public final MaskedInt coinCountC = new MaskedInt(zero, 6);
    public final MaskedInt coinCountE = new MaskedInt(zero, 6);

    public final MaskedInt coinCountG = new MaskedInt(zero, 6);
    public final MaskedInt coinCountH = new MaskedInt(zero, 6);
    public final MaskedInt coinCountCast0 = new MaskedInt(zero, 6);

    public final MaskedInt errorCoinCount50 = new MaskedInt(zero, 6);
    public final MaskedInt errorCoinCount150 = new MaskedInt(zero, 6);

    public final MaskedInt errorCoinCount300 = new MaskedInt(zero, 6);

    public final MaskedInt errorCoinCount600 = new MaskedInt(zero, 6);
    public final MaskedInt errorCoinCount1200 = new MaskedInt(zero, 6);
    public final MaskedInt errorCoinCount2300 = new MaskedInt(zero, 6);
    public final MaskedInt coinCountRewarded = new MaskedInt(zero, 6);
    public final MaskedInt coinCountFi = new MaskedInt(zero, 6);
    public final MaskedInt coinCountAt = new MaskedInt(zero, 6);
    public final MaskedInt coinCountYoutube = new MaskedInt(zero, 6);
    public final MaskedInt coinCountAparat = new MaskedInt(zero, 6);

    public final MaskedInt coinCountD = new MaskedInt(zero, 6);



    /**
     * Carries retryTask; onDestroy clears every callback and message on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from scheduleRetry until cancelRetry runs, so a second scheduleRetry call neither
     * stacks wait dialogs nor posts a second retry.
     */
    public boolean retryActive = false;
    /**
     * Posted on mainHandler 8000 ms after scheduleRetry and removed by cancelRetry or onDestroy.
     */
    public final ExitRunnable retryTask = new ExitRunnable(this,3);
    public int kaeCount;
    public int zyaCount;
    public int nuuCount;

    // Reward times and links for the free coins screen, and the offer window, from the store settings.
    public int videoRewardTime;
    public int telegramRewardTime;
    public int dailyRewardTime;
    public String instagramUrl;
    public String aparatUrl;
    public String telegramUrl;
    public String youtubeUrl;
    public String discountStart;
    public String discountEnd;


    // Reads an int entry, falling back when it is missing, null or unreadable
    public static int readIntOrDefault(PlainBody body, String key, int fallback) {
        try {
            // containsKey is checked first so a missing key never reaches get; a NullBody entry,
            // for example {"n": null}, returns the fallback, and any exception thrown by asInt on
            // a value that is not a number is swallowed and also yields the fallback.
            if (body.fields.containsKey(key)) {
                ParsedBody value = body.get(key);
                if (!(value instanceof NullBody)) {
                    return body.get(key).asInt();
                }
            }
        } catch (Exception e) {}
        return fallback;
    }

    // Shows the discounted 2300 coin pack while the current time lies between start and end
    public static void applyOfferWindow(StoreActivity activity, String now, String start, String end) {
        // With either bound null the method skips to clearFlash, so the default image is restored
        // and the flash stops.
        if (start != null && end != null) {
            // All three strings must match this zone-less pattern; a ParseException on any of them
            // makes the window inactive.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            boolean active;
            try {
                Date current = format.parse(now);
                Date begin = format.parse(start);
                Date finish = format.parse(end);
                // Both comparisons are strict, so at exactly the start or the end second the offer
                // counts as inactive.
                active = current != null && begin != null && finish != null
                        && current.after(begin) && current.before(finish);
            } catch (ParseException e) {
                e.printStackTrace();
                active = false;
            }
            if (active) {
                activity.coinImages.set(5, R.drawable.coinafeer2300);
                activity.coinAdapter.notifyItemChanged(5);
                // The flash task starts only once per active period; repeated calls while the
                // offer is active only refresh the image, the countdown and the snackbar.
                if (!activity.flashing) {
                    activity.flashing = true;
                    TickRunnable task = activity.flashTask = new TickRunnable(activity, 14);
                    activity.uiHandler.post(task);
                }
                // Records the time at which the discount image was last applied.
                activity.storage.putString("KEY_LAST_IMAGE_CHANGeE", now);
                DateFormat remainingFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                long seconds;
                try {
                    Date current = remainingFormat.parse(now);
                    Date finish = remainingFormat.parse(end);
                    if (current != null && finish != null) {
                        // Remaining whole seconds, for example now = 10:00:00 and end = 10:05:30
                        // on the same day gives 330000 ms / 1000 = 330 seconds.
                        seconds = (finish.getTime() - current.getTime()) / 1000L;
                    } else {
                        seconds = 0L;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    seconds = 0L;
                }
                // Any earlier countdown is cancelled before the new one starts, so repeated calls
                // leave a single timer.
                CountDownTimer timer = activity.countdownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // OfferCountdown receives milliseconds, so the seconds are scaled back up, for
                // example 330 becomes 330000 ms.
                activity.countdownTimer = new OfferCountdown(activity, 1000L * seconds).start();
                // The snackbar receives the same remaining seconds together with its start and end
                // texts, layout, background and icon.
                activity.snackbar.show(seconds,
                        "تخفیف ویژه شروع شد! اتمام در:",
                        "زمان به پایان رسید",
                        R.layout.snackbar_custom_layout, R.drawable.dialog_background, R.drawable.icontakhfif, 160, 80);
                return;
            }
        }
        // Reached when a bound is null or the window is inactive.
        activity.clearFlash();
    }

    /**
     * Returns whether PackageManager finds the package of the selected market app, where
     * NameNotFoundException means not installed; a store string that matches neither branch
     * returns true.
     */
    public final boolean isMarketInstalled() {

        String selectedStore = "myket".toLowerCase(Locale.ROOT);
        if (selectedStore.contains("bazaar")) {
            try {
                getPackageManager().getPackageInfo("com.farsitel.bazaar", PackageManager.GET_ACTIVITIES);
                return true; // بازار نصب شده است
            } catch (PackageManager.NameNotFoundException e) {
                return false; // بازار نصب نشده است
            }
        } else if (selectedStore.contains("myket")) {
            try {
                getPackageManager().getPackageInfo("ir.mservices.market", PackageManager.GET_ACTIVITIES);
                return true; // مایکت نصب شده است
            } catch (PackageManager.NameNotFoundException e) {
                return false; // مایکت نصب نشده است
            }
        }

        return true; // برای سایر حالت‌ها
    }

    /**
     * Restores the default 2300 image, refreshes only that row and stops the flash; it still works
     * when flashTask was never created.
     */
    public final void clearFlash(){

        coinImages.set(5, R.drawable.coin2300);    // مقدار پیش‌فرض
        coinAdapter.notifyItemChanged(5);
        flashing = false;
        if (flashTask != null) uiHandler.removeCallbacks(flashTask);


    }


    @Override
    public final void onResume() {
        super.onResume();

        if (billing != null) {
            boolean installed;
            boolean required;

            installed = isMarketInstalled();
            // A reconnect is needed when the billing object is disposed or not connected.
            required = billing.disposed || !billing.connected;

            if (installed && required) {
                // Both flags are reset before connectWithRetry(0) so the reconnect starts from a
                // clean state.
                billing.disposed = false;
                billing.connected = false;
                billing.connectWithRetry(0);
            }

            installed = isMarketInstalled();
            if (installed) {
                boolean pending = false;
                try {
                    // Reads the pending-purchase hint from the billing context's preferences; any
                    // exception counts as no pending purchase.
                    pending = billing.context.getSharedPreferences("PurchasePrefs", 0)
                            .getBoolean("purchase_pending_hint", false);
                } catch (Exception ignored) {}
                if (pending) {
                    // Shows the wait dialog and posts retryTask to run after 8 seconds.
                    scheduleRetry();
                }

                // Called whenever the market app is present, even right after connectWithRetry
                // above.
                billing.startConnection();
            }
        }

        // A toast message and status saved elsewhere are read from private preferences, shown,
        // then removed so each is shown once.
        SharedPreferences prefs = getSharedPreferences(
                KeyDeriver.deriveKey(""), MODE_PRIVATE);

        String toastKey = prefs.getString(KeyDeriver.deriveKey(""), null);
        String statusKey = prefs.getString(KeyDeriver.deriveKey(""), null);

        if (toastKey != null && statusKey != null) {
            // Only the exact status "success" picks the success layout; any other value uses the
            // failure layout.
            int layoutRes = "success".equals(statusKey)
                    ? R.layout.custom_toast_tru
                    : R.layout.custom_toast_fals;

            // Posted with zero delay on the messenger's handler, so the toast runs after the
            // current resume work rather than inside it.
            messenger.handler.postDelayed(
                    new ToastRunnable(messenger, toastKey, layoutRes, 5), 0);

            prefs.edit()
                    .remove(KeyDeriver.deriveKey(""))
                    .remove(KeyDeriver.deriveKey(""))
                    .apply();
        }

        // Refreshes the displayed coin count from the wallet whenever the screen returns, provided
        // the wallet and view exist.
        boolean coinsReady = (coinWallet != null);
        if (coinsReady) {
            boolean viewReady = (countText != null);
            if (viewReady) {
                String text = coinWallet.formatCount();
                countText.setText(text);
            }
        }
    }

    /**
     * Tries up to three times to record coins in the wallet under coinKey with claimKey as data,
     * stopping at the first success; on success it refreshes the count text, and any exception
     * returns false.
     */
    public final boolean retryCoinRecord(int coins, String coinKey, String claimKey) {
        boolean ok = false;
        int attempt = 0;

        try {
            while (attempt < 3 && ok == false) {
                // When coinKey equals either reserved SecureCounter key, every attempt fails, so
                // the loop runs three times and the method returns false.
                if (!SecureCounter.bloomKey.equals(coinKey) && !SecureCounter.orbitalCheck.equals(coinKey)) {
                    ok = coinWallet.consumeWithData(coins, coinKey, claimKey);
                } else {
                    ok = false;
                }
                attempt = attempt + 1;
            }

            boolean shouldRefresh = false;
            boolean viewReady = false;

            if (ok) {
                shouldRefresh = true;
            }
            if (shouldRefresh) {
                viewReady = (countText != null);
            }
            if (viewReady) {
                String text = coinWallet.formatCount();
                countText.setText(text);
            }
            return ok;
        } catch (Exception e) {
            return false;
        }
    }
    public final void startPurchase(String productId, String payload) {
        // Stored before any check, so later checks that return early still leave these values in
        // place.
        pendingProductId = productId; // ذخیره‌سازی ProductId
        pendingPayload = payload;
        // The connecting message appears before the market and billing checks, so it also shows
        // when one of them stops the purchase.
        messenger.showInfo(getString(R.string.serverConnecting));

        boolean marketPresent = true;
        // The vendor string is fixed here, so only the matching market branch runs.
        String vendor = "myket".toLowerCase(Locale.ROOT);
        if (vendor.contains("myket")) {
            try {
                getPackageManager().getPackageInfo("ir.mservices.market", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                marketPresent = false;
            }
            if (!marketPresent) {
                // The install button's listener decides what happens when the user taps it; the
                // purchase itself stops here.
                StoreClickListener onInstall = new StoreClickListener(this, 0);
                dialogs.showMessage(
                        "برنامه مایکت روی گوشی شما نصب نیست برای پرداخت درون برنامه ای نیاز به اتصال به مایکت دارید توجه کنید بعد از نصب مایکت ممکن هست نیاز باشه یک بار برنامه رو ببندید و اگر اتصال پرداخت برقرار نشد یک بار گوشی را ری استارت کنید ",
                        null,
                        null,
                        "نصب برنامه",
                        onInstall,
                        null,
                        null,
                        false
                );
                return;
            }

        } else if (vendor.contains("bazaar")) {
            try {
                getPackageManager().getPackageInfo("com.farsitel.bazaar", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                marketPresent = false;
            }
            if (!marketPresent) {
                StoreClickListener onInstall = new StoreClickListener(this, 1);
                dialogs.showMessage(
                        "برنامه بازار روی گوشی شما نصب نیست برای پرداخت درون برنامه ای نیاز به اتصال به بازار دارید",
                        null,
                        null,
                        "نصب برنامه",
                        onInstall,
                        null,
                        null,
                        false
                );
                return;
            }
        }

        // Guards run in order: billing missing, purchase already in progress, verification
        // running, then null ids; only when all pass is the market purchase started.
        if (billing == null) {
            messenger.showError("اتصال به سرور برقرار نشده");
            return;
        }

        if (billing.purchaseInProgress) {
            messenger.showError("لطفاً صبر کنید...");
            return;
        }

        if (billing.verifying) {
            messenger.showError("در حال حاضر نمی‌توانید خرید جدید انجام دهید.");
            // Besides the toast, a dialog asks the user to sign in to the market account first.
            dialogs.showMessage(
                    "خطای اتصال به سرور رخ داده ممکن هست در مارکت حساب کاربری ایجاد نکرده باشید لطفا ابتدا وارد حساب خود شوید ",
                    null,
                    null,
                    "متوجه شدم",
                    null,
                    null,
                    null,
                    true
            );
            return;
        }

        // Checked after the values are stored, so the pending fields can hold null here.
        if (productId == null || payload == null) {
            messenger.showError("خطای با کد 404 را برای پشتیبان ارسال کنید");
            return;
        }

        // Starts the market purchase with the stored product and payload.
        billing.purchase(productId, payload);
    }

    /**
     * Always removes any queued retryTask; dialogs are cleared only when a retry was active and
     * the activity is neither finishing nor destroyed.
     */
    public final void cancelRetry() {
        mainHandler.removeCallbacks(retryTask);
        if (retryActive) {
            retryActive = false;
            boolean ok = !isFinishing();
            boolean destroyed = isDestroyed();
            boolean ready = ok && !destroyed;
            if (ready) {
                try {
                    dialogs.clearDialogs();
                } catch (Exception ignored) {}
            }
        }
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code for the market login flow; on RESULT_OK the stored purchase is
        // replayed if both pending values and billing exist, otherwise the pending values are
        // dropped.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                messenger.showInfo("ورود انجام شد، ادامه خرید...");

                if (pendingProductId != null && pendingPayload != null) {
                    if (billing != null) {
                        billing.purchase(pendingProductId, pendingPayload);
                    }
                }
            } else {
                messenger.showError("برای خرید باید وارد حساب کاربری شوید");
                pendingProductId = null;
                pendingPayload = null;
            }
        }
    }


    /* ----------------------- خروج از صفحه ----------------------- */
    @Override
    public final void onBackPressed() {
        // Below API 33 back navigates to the home activity; on 33 and above the default path runs
        // and the BackCallback registered in onCreate handles back.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            openHomeActivity();
        } else {
            super.onBackPressed();
        }
    }

    public final void openHomeActivity() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing GM instance and clears activities above it;
        // this activity then fades out and finishes.
        Intent intent = new Intent(StoreActivity.this, GM.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces left-to-right layout on the whole window whatever the device language.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.stor_activity);


        View content = findViewById(android.R.id.content);
        ItemListener insetsListener = new ItemListener(21);
        ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        // Removes the window background, leaving the layout to draw the screen.
        getWindow().setBackgroundDrawable(null);
        navigator = new ResultHolder(this,9);

        storage = new SyncWorker(this);
         repository = new SecureStorage(this);

        purchaseState = new TokenDecoder();

        // The wallet is obtained from SecureCounter.getInstance with the same SecureStorage
        // created above.
        coinWallet = SecureCounter.getInstance(this,repository);



        dialogs = new DialogHelper(this);

        messenger = new ToastHelper(this);
        snackbar = new TimedSnackbarPresenter(this,
                findViewById(android.R.id.content));

        coinList = findViewById(R.id.recyclerViewcoinstor);

        overlayView = findViewById(R.id.overlay2);



        countText = findViewById(R.id.count);

        Typeface nazli = DeferredUtils.loadTypeface(this);
        countText.setTypeface(nazli);
        // The coin list starts hidden.
        coinList.setVisibility(View.GONE);
        // Seven slots in display order; index 5 must stay the 2300 pack because applyOfferWindow
        // and clearFlash address it by position.
        List<Integer> initialCoins = Arrays.asList(
                R.drawable.coin50,
                R.drawable.coinicon150,
                R.drawable.coin300,
                R.drawable.coin600,
                R.drawable.coin1200,
                R.drawable.coin2300,
                R.drawable.coinfree
        );
        coinImages = new ArrayList<>(initialCoins);

       ((ImageView) findViewById(R.id.backbtn)).setOnClickListener(
                new StoreClickListener(this,2));

        // API 33 and above get a BackCallback on the back-invoked dispatcher, matching the branch
        // in onBackPressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BackDispatcherCompat.register(
                    this.getOnBackInvokedDispatcher(),
                    new BackCallback(this,5)
            );
        }



        coinList.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false));
        // With no item animator, notifyItemChanged(5) swaps the offer image without a fade.
        coinList.setItemAnimator(null);   // optional: prevents unwanted fade/measure anims
        coinAdapter = new CoinGridAdapter(
                this, coinImages,
                new CoinRewardListener(this),
                new CoinRewardListener(this)
        );
        coinList.setAdapter(coinAdapter);
        // Turns on centered content once and asks the adapter to lay out again.
        if (!coinAdapter.centerContent) {
            coinAdapter.centerContent = true;
            coinAdapter.scheduleLayout();
        }

       new ScrollHelper(this,coinList);

        // The payment notice appears until its "don't show again" button, handled by
        // ClickDispatcher, changes showAlertDialog in the default preferences.
        SharedPreferences alertPrefs = PreferenceManager.getDefaultSharedPreferences(dialogs.context);
        if (alertPrefs.getBoolean("showAlertDialog", true)) {
            dialogs.showMessage(
                    "توجه: برای پرداخت درون‌برنامه‌ای اتصال به مارکت الزامی است. اگر پرداخت انجام شد اما سکه دریافت نکردید (به دلیل مشکل اینترنت یا بستن برنامه)، کافی است دوباره به فروشگاه مراجعه کنید. سکه‌ها به صورت خودکار بررسی و واریز خواهند شد.",
                    "متوجه شدم",
                    null,
                    null,
                    null,
                    "دیگر نمایش نده",
                    new ClickDispatcher(alertPrefs, 2),
                    false
            );
        }


        // Runs an ExitRunnable on a new thread, off the main thread, once the screen is built.
        new Thread(new ExitRunnable(this,2)).start();


    }

    /**
     * Routes a stored key to its field: counter keys are parsed with Integer.parseInt, which
     * throws NumberFormatException on text that is not a number, price and sku keys are stored as
     * text, unknown keys are ignored, and "pkb" and "pkm" both fill pkValue.
     */
    public final void applyPendingValue(String storageKey, String value) {
        switch (storageKey) {
            case "coin_countA":
                coinCountA.setValue(Integer.parseInt(value));
                break;
            case "coin_countB":
                coinCountB.setValue(Integer.parseInt(value));
                break;
            case "coin_countC":
                coinCountC.setValue(Integer.parseInt(value));
                break;

            case "coin_counte":
                coinCountE.setValue(Integer.parseInt(value));
                break;

            case "coin_countG":
                coinCountG.setValue(Integer.parseInt(value));
                break;

            case "coin_countH":
                coinCountH.setValue(Integer.parseInt(value));
                break;
            case "coin_Cast0":
                coinCountCast0.setValue(Integer.parseInt(value));
                break;

            case "coin_counterror50":
                errorCoinCount50.setValue(Integer.parseInt(value));
                break;
            case "coin_counterror150":
                errorCoinCount150.setValue(Integer.parseInt(value));
                break;
            case "coin_counterror300":
                errorCoinCount300.setValue(Integer.parseInt(value));
                break;

            case "coin_counterror600":
                errorCoinCount600.setValue(Integer.parseInt(value));
                break;
            case "coin_counterror1200":
                errorCoinCount1200.setValue(Integer.parseInt(value));
                break;
            case "coin_counterror2300":
                errorCoinCount2300.setValue(Integer.parseInt(value));
                break;
            case "coin_countrwn":
                coinCountRewarded.setValue(Integer.parseInt(value));
                break;
            case "coin_countfi":
                coinCountFi.setValue(Integer.parseInt(value));
                break;
            case "coin_countat":
                coinCountAt.setValue(Integer.parseInt(value));
                break;
            case "coin_countyoutube":
                coinCountYoutube.setValue(Integer.parseInt(value));
                break;
            case "coin_countaparat":
                coinCountAparat.setValue(Integer.parseInt(value));
                break;
            case "coin_countd":
                coinCountD.setValue(Integer.parseInt(value));
                break;
            case "pycoin50":
                py50Value = value;
                break;
            case "pycoin150":
                py150Value = value;
                break;
            case "pycoin300":
                py300Value = value;
                break;
            case "pycoin600":
                py600Value = value;
                break;
            case "pycoin1200":
                py1200Value = value;
                break;
            case "pycoin2300":
                py2300Value = value;
                break;

            case "skcoin50":
                skCoin50Value = value;
                break;
            case "skcoin150":
                skCoin150Value = value;
                break;
            case "skcoin300":
                sk300Value = value;
                break;
            case "skcoin600":
                sk600Value = value;
                break;
            case "skcoin1200":
                sk1200Value = value;
                break;
            case "skcoin2300":
                skCoin2300Value = value;
                break;
            case "pkb":
            case "pkm":
                pkValue = value;
                break;
        }
    }


    /**
     * Awards coinAmount once per keyName, recording the string "true" as claim data through
     * retryCoinRecord and showing the coins-added dialog on success.
     */
    public final void handleCoinRequest(String keyName, Integer coinAmount) {
        ReadResult md = repository.readEntry(keyName);
        int mdFlags = md.position;
        // Position 4 means the entry could not be read for now, so the user is told to try again
        // later.
        if (mdFlags == 4) {
            messenger.showError("خطای موقت ذخیره‌سازی، کمی بعد دوباره تلاش کنید");
            return;
        }
        // Position 3, or position 1 whose value is the "true" marker this method writes, stops
        // with an empty error message and no coins.
        if (mdFlags == 3 || (mdFlags == 1 && "true".equals((String) md.value))) {
            messenger.showError("");
            return;
        }

        // coinAmount is unboxed here, so a null Integer throws NullPointerException; zero coins is
        // refused before any write.
        if (coinAmount == 0) {
            messenger.showError("");
            return;
        }

        if (retryCoinRecord(coinAmount.intValue(), keyName, "true")) {
            dialogs.showCoinsAdded(coinAmount.intValue());
        } else {
            messenger.showError("خطا در ثبت جایزه، لطفاً دوباره تلاش کنید");
        }
    }

    /**
     * Only the exact strings "myket" and "bazaar" open a page; any other value does nothing.
     */
    public final void openMarketPage(String selectedStore) {
        String storeUrl = null;
        if (selectedStore.equals("myket")) {
            storeUrl = "https://myket.ir/app/ir.mservices.market"; // Myket app page
        } else if (selectedStore.equals("bazaar")) {
            storeUrl = "https://cafebazaar.ir/app/com.farsitel.bazaar"; // Bazaar page
        }

        if (storeUrl != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
            startActivity(intent);
        }
    }
    @Override
    public final void onDestroy() {
        // mainHandler is cleared first, which also drops a queued retryTask.
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
        if (billing != null) {
            try {
                // Billing handler messages are dropped before teardown, so no queued billing work
                // runs on the closing screen.
                billing.handler.removeCallbacksAndMessages(null);
                if (!billing.disposed) {
                    MarketBillingHelper bw = billing.billingHelper;
                    Object lastState = bw.lastState;
                    BillingClientBase client = (BillingClientBase) bw.client;
                    boolean hasClient = (client != null);
                    if (hasClient) {
                        // appContext is passed to the client before being nulled below, so this
                        // call must stay before that assignment.
                        client.initialize((Context) bw.appContext);
                    }
                    bw.closed = true;
                    bw.appContext = null;
                    // Marked disposed and disconnected, which lets onResume on a new instance
                    // reconnect; any exception during teardown is swallowed.
                    billing.disposed = true;
                    billing.connected = false;
                }
            } catch (Exception ignored) {}
        }

        // The snackbar, countdown and flash task are stopped so none of them touch views after
        // destruction.
        TimedSnackbarPresenter sb = snackbar;
        boolean hasSb = (sb != null);
        if (hasSb) {
            sb.dismiss();
        }

        CountDownTimer cd = countdownTimer;
        boolean hasCd = (cd != null);
        if (hasCd) {
            cd.cancel();
        }

        flashing = false;
        TickRunnable ft = flashTask;
        boolean hasFt = (ft != null);
        if (hasFt) {
            uiHandler.removeCallbacks(ft);
        }
    }
    /**
     * With checker set, a dialog reports earlier pending coins now credited, with the count
     * highlighted; otherwise the normal coins-added dialog appears.
     */
    public final void showDuplicateCoinMessage(int coinCount, boolean checker) {
        if (checker) {
            String message = "تبریک تعداد  " + coinCount
                    + "   معلق و داده نشده قبلی با موفقیت واریز شد";
            SpannableString styled = new SpannableString(message);
            String countValue = String.valueOf(coinCount);
            // The first match is the count, because the text before it has no digits; for
            // coinCount 150, start and end cover the three characters of "150".
            int start = message.indexOf(countValue);
            int end = countValue.length() + start;
            // Highlights the coin count in yellow
            styled.setSpan(new ForegroundColorSpan(-256), start, end, 33);
            dialogs.showMessage(styled, null, null, "متوجه شدم", null, null, null, true);
        } else {
            dialogs.showCoinsAdded(coinCount);
        }
    }
    /**
     * Starts a retry only when none is active and the activity is neither finishing nor destroyed;
     * any earlier retryTask is removed before posting so exactly one runs, 8000 ms later.
     */
    public final void scheduleRetry() {
        boolean ok = !retryActive;
        if (ok) {
            ok = isFinishing() == false;
        }
        if (ok) {
            ok = isDestroyed() == false;
        }
        if (ok) {
            retryActive = true;
            try {
                // A failure to show the wait dialog is ignored, so the retry is still posted.
                dialogs.showWaitDialog();
            } catch (Exception ignored) {}
            mainHandler.removeCallbacks(retryTask);
            mainHandler.postDelayed(retryTask, 8000);
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
        // Cancels the backup work BackupManager has delayed whenever the screen leaves the
        // foreground.
        BackupManager.cancelDelayed();
    }

}
