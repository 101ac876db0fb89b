/*
 * Runs a menu screen built from a snapping horizontal list and a vertical list, plus a download
 * card, a coin counter and a search bar. onCreate finds the views and builds the helpers. It hands
 * the download widgets to a DownloadManager and wraps that in a DownloadController stored as
 * presenter. It starts background threads for pending deletes and a local restore, and publishes
 * globalCallback through DeferredResolver.current. Back navigation runs through handleBackPress,
 * which works through search, the download card and extraction before returning to MA. fadeInUi
 * reveals the menu once, and refreshUi redraws both lists and the coin count.
 */
package ir.lorrenia.Activity;

import app.core.DismissListener;
import app.core.ActionListener;
import app.core.ActivityActionRunnable;
import app.core.ActivityTracker;
import app.core.AnalyticsEvent;
import app.core.AppIntegrity;
import app.core.BackCallback;
import app.core.BackDispatcherCompat;
import app.core.BackPressHandler;
import app.core.BackupManager;
import app.core.CoinRedeemer;
import app.core.CoinsProvider;
import app.core.DeferredResolver;
import app.core.DeferredUtils;
import app.core.DialogClickListener;
import app.core.DialogHelper;
import app.core.DownloadController;
import app.core.HorizontalAdapter;
import app.core.ItemActionHandler;
import app.core.ItemListener;
import app.core.KeyDeriver;
import app.core.KeyHolder;
import app.core.ListState;
import app.core.PreDrawListener;
import app.core.ResourceCacheManager;
import app.core.RestoreTask;
import app.core.ResultCallback;
import app.core.ResultHolder;
import app.core.ResumeDeletesTask;
import app.core.ScrollRunnable;
import app.core.SecureCounter;
import app.core.SecureStorage;
import app.core.SnapPlaybackHelper;
import app.core.TokenDecoder;
import app.core.ToastHelper;
import app.core.ToastRunnable;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ir.lorrenia.Downloader.DownloadManager;
import ir.lorrenia.Downloader.ZipExtractor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.garranix.garranix.R;

public class GM extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    public static final int NO_FLAGS = 0;

    /**
     * Passed to horizontalAdapter in onCreate, so edits to this list appear only after a notify
     * such as the one in refreshUi.
     */
    public final ArrayList horizontalItems = new ArrayList<>();
    public final ArrayList verticalItems = new ArrayList<>();
    public final HashMap horizontalBindings = new HashMap<>();
    public final HashMap verticalBindings = new HashMap<>();
    public final HashMap itemCacheMap = new HashMap<>();
    public final HashMap cacheMap = new HashMap<>();
    public final HashMap pendingMap = new HashMap<>();
    public RecyclerView verticalList;
    public ListState verticalAdapter;
    public RecyclerView horizontalList;
    public CardView downloadCard;
    public TextView countText;
    public View overlayView;

    public HorizontalAdapter horizontalAdapter;

    public SecureCounter connectionManager;
    public ResultHolder actionsHelper;
    public ToastHelper toastHelper;
    public DialogHelper dialogHelper;
    public DownloadManager downloadManager;
    public AnalyticsEvent dataHelper;
    public SnapPlaybackHelper soundController;
    public ActivityActionRunnable globalCallback;
    public BackPressHandler backHandler;
    public DismissListener dismissListener;
    public TokenDecoder stateStore;
    public DownloadController presenter;

    public CoinRedeemer menuController;

    public LinearLayout searchContainer;
    public SearchView searchView;
    public ImageView backButton,searchIconView,coinIcon;
    public TextView coinLabel;
    public SecureStorage networkListener;
    public LinearLayout storePill;
    public View mainLayout;

    public String storagePath;
    /**
     * Runs posted work on the main thread; fadeInUi posts hideOverlayTask here and onDestroy
     * removes it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by the first fadeInUi call so the reveal and its delayed task run only once per activity
     * instance.
     */
    public boolean overlayShown = false;
    /**
     * A single shared instance, so the removeCallbacks call in onDestroy matches the runnable that
     * fadeInUi posted.
     */
    public final ActivityActionRunnable hideOverlayTask = new ActivityActionRunnable(this, 5);

    // ═══ چرخۀ حیات ═══
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        setContentView(R.layout.gamemenu_activity);
        View rootAttach = findViewById(android.R.id.content);
        ItemListener insetsListener = new ItemListener(7);
        // The insets listener goes on the content root, so it receives the window insets for the
        // whole layout.
        ViewCompat.setOnApplyWindowInsetsListener(rootAttach, insetsListener);
        getWindow().setBackgroundDrawable(null);
        // On API 33 and above, back events arrive through the OnBackInvokedDispatcher, so a
        // BackCallback is registered there. Older versions reach handleBackPress through
        // onBackPressed.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            BackDispatcherCompat.register(getOnBackInvokedDispatcher(), new BackCallback(this, 2));
        }

        // Creates the folders if they are missing and keeps the absolute path in storagePath for
        // the rest of the activity.
        File root = new File(Environment.getExternalStorageDirectory(), "");
        if (!root.exists()) root.mkdirs();
        File dataFolder = new File(root, "");
        if (!dataFolder.exists()) dataFolder.mkdirs();
        storagePath = dataFolder.getAbsolutePath();
        Thread resumeDeletes = new Thread(new ResumeDeletesTask(getApplicationContext(), 2), "ResumeDeletes");
        // As a daemon thread it does not keep the process alive, and it runs alongside the rest of
        // this setup.
        resumeDeletes.setDaemon(true);
        resumeDeletes.start();
        horizontalList = findViewById(R.id.recyclerViewHorizontal);
        verticalList = findViewById(R.id.recyclerViewVertical);
        backButton = findViewById(R.id.backbtn);
        downloadCard = (CardView) findViewById(R.id.cardViewData);
        countText = findViewById(R.id.count);
        overlayView = findViewById(R.id.overlay);
        coinLabel = findViewById(R.id.stormenucoin);
        coinIcon = findViewById(R.id.stormenucoin2);
        searchContainer = findViewById(R.id.linearLayoutserch);
        searchIconView = findViewById(R.id.searchIcon);
        searchView = findViewById(R.id.searchView);
        mainLayout = findViewById(R.id.linearLayout8);
        storePill = ((LinearLayout) findViewById(R.id.storePill));
        // The search bar stays hidden and the main layout keeps its space but is not drawn until
        // fadeInUi or resetViews shows it.
        searchContainer.setVisibility(View.GONE);
        mainLayout.setVisibility(View.INVISIBLE);

        toastHelper = new ToastHelper(this);
        actionsHelper = new ResultHolder(this,9);
        // networkListener is assigned inline here, and the same instance is later given to
        // CoinRedeemer, so both objects share it.
        connectionManager=SecureCounter.getInstance(this,networkListener = new SecureStorage(this));
        stateStore = new TokenDecoder();
        dialogHelper = new DialogHelper(this);
        // The DownloadManager gets the card, overlay, buttons, progress bar and size and speed
        // texts so it can drive the card UI itself. downloadCard is read directly only when
        // downloadManager is null.
        downloadManager = new ir.lorrenia.Downloader.DownloadManager(this,
                dialogHelper,
                (ImageView) findViewById(R.id.start_download_image),
                (ImageView) findViewById(R.id.stop_download_image),
                (ProgressBar) findViewById(R.id.progress_bar),
                downloadCard,
                overlayView,
                (TextView) findViewById(R.id.Textviewdata),
                (TextView) findViewById(R.id.downloaded_size_textview),
                (TextView) findViewById(R.id.total_size_textview),
                (TextView) findViewById(R.id.speed),
                toastHelper);
        dataHelper = new AnalyticsEvent(new ItemActionHandler(this));
        // Given both lists, the main layout and the snap sound resource; onDestroy releases its
        // soundPool.
        soundController =
                new SnapPlaybackHelper(horizontalList,
                        verticalList,
                        mainLayout,
                        new ItemActionHandler(this),
                        this,
                        R.raw.item_snap);
        // Holds the search views; handleBackPress checks its opened flag before anything else.
        backHandler = new BackPressHandler(this,new ActionListener(this, 12),
                searchContainer,
                searchIconView,
                searchView,
                mainLayout);
        CoinsProvider coinsProvider = new CoinsProvider(this);
        // Filled field by field. handleBackPress and onDestroy read the download manager back from
        // presenter, and onResume uses its toaster.
        DownloadController controller = new DownloadController();
        controller.activity = this;
        controller.downloadManager = downloadManager;
        controller.dialog = dialogHelper;
        controller.toaster = toastHelper;
        controller.contextHolder = coinsProvider;
        presenter = controller;
        // Shares connectionManager, networkListener, the dialog helper and the toast helper.
        // updateCoinCount reads its store, and onResume reads its activity and logger.
        menuController = new CoinRedeemer(
                this, connectionManager,networkListener, dialogHelper, toastHelper,
                new ResultHolder((Object) this, 14)
        );
        // Stored both statically and in globalCallback so onDestroy can compare by identity and
        // clear the static slot only if it still holds this instance's callback.
        DeferredResolver.current = globalCallback = new ActivityActionRunnable(this, 4);
        horizontalAdapter = new HorizontalAdapter(
                this, horizontalItems, new ItemListener(6));
        // Keeps up to 20 offscreen item views, turns item animations off and lays the items out
        // horizontally.
        horizontalList.setItemViewCacheSize(20);
        horizontalList.setItemAnimator(null);
        horizontalList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        horizontalList.setAdapter(horizontalAdapter);
        // The vertical adapter starts with its own empty list rather than verticalItems.
        verticalAdapter = new ListState(
                this, new ArrayList<>(),
                new ItemActionHandler(this));
        verticalList.setLayoutManager(new LinearLayoutManager(this));
        verticalList.setAdapter(verticalAdapter);
        verticalList.setItemAnimator(null);
        // Snaps the horizontal list so that one item settles into place after each fling.
        new PagerSnapHelper().attachToRecyclerView(horizontalList);
        // The listener goes on the helper's recycler view; onDestroy clears scroll listeners only
        // on horizontalList.
        soundController.recyclerView.addOnScrollListener(new ScrollRunnable(soundController, 1));
        backButton.setOnClickListener(new DialogClickListener(this,0));
        // The coin label and the coin icon share one listener, so a tap on either does the same
        // thing.
        DialogClickListener coinClickListener = new DialogClickListener(this,1);
        coinLabel.setOnClickListener(coinClickListener);
        coinIcon.setOnClickListener(coinClickListener);
        // The typeface is loaded once and shared by the count text and the coin label.
        Typeface uic = DeferredUtils.loadTypeface(this);
        countText.setTypeface(uic); coinLabel.setTypeface(uic);

        // Restore runs off the main thread and is given a runnable that calls back into this
        // activity.
        new Thread(new RestoreTask(this,
                new ActivityActionRunnable(this, 6), 0),
                "LocalRestore").start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set here and cleared in onPause, so it points at this activity only while it is resumed.
        ActivityTracker.currentActivity = this;
        ir.lorrenia.Downloader.DownloadManager.tryShowDialogs(this);
        updateCoinCount();
        CoinRedeemer mc = menuController;
        // A pending message and status are kept in private preferences under derived keys, so a
        // result stored earlier is shown on the next resume.
        android.content.SharedPreferences prefs =
                mc.activity.getSharedPreferences(KeyDeriver.derive(""), android.content.Context.MODE_PRIVATE);
        String message = prefs.getString(KeyDeriver.derive(""), null);
        String status = prefs.getString(KeyDeriver.derive(""), null);

        // A toast appears only when both values are present. A status of "success" picks the
        // success layout, and any other value, such as "failed", picks the failure layout.
        if (message != null && status != null) {
            boolean success = "success".equals(status);
            int layoutResId = success ? R.layout.custom_toast_tru : R.layout.custom_toast_fals;
            mc.logger.handler.postDelayed(new ToastRunnable(mc.logger, message, layoutResId, 5), 0L);
            // Both keys are removed after the toast is posted, so the same message does not appear
            // again on the next resume.
            prefs.edit().remove(KeyDeriver.derive("")).remove(KeyDeriver.derive("")).apply();
        }

        ir.lorrenia.Downloader.DownloadManager.tryShowDialogs(this);
        DownloadController controller = presenter;
        // When a download paused by a timeout is resumed, a toast is shown through the presenter's
        // toaster.
        if (ir.lorrenia.Downloader.DownloadManager.resumeIfPausedByTimeout()) {
            ((ToastHelper)controller.toaster).show("\u0627\u062f\u0627\u0645\u0647\u200c\u06cc \u062f\u0627\u0646\u0644\u0648\u062f");
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        ActivityTracker.currentActivity = null;
        // Any delayed backup is cancelled while the activity is not in the foreground.
        BackupManager.cancelDelayed();
    }

    @Override
    public final void onBackPressed() {
        // Below API 33 the back key comes here and is routed to handleBackPress. On newer versions
        // the registered BackCallback handles it, and super is left as the default.
        if (Build.VERSION.SDK_INT < 33) {
            handleBackPress();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The check and the clear happen under the class lock, so another holder of that lock
        // cannot swap the callback between them.
        synchronized (DeferredResolver.class) {
            if (DeferredResolver.current == globalCallback) {
                DeferredResolver.current = null;
            }
        }
        // Removes the pending overlay task so it does not run after the views are gone.
        mainHandler.removeCallbacks(hideOverlayTask);
        if (storePill != null) storePill.animate().cancel();
        if (searchIconView != null) searchIconView.animate().cancel();
        DownloadController controller = presenter;
        DownloadManager activeDownload = ((DownloadManager)controller.downloadManager);
        // Detaches the download UI so the manager stops using this activity's views.
        if (activeDownload != null) activeDownload.detachUi();
        if (horizontalList != null) {
            horizontalList.clearOnScrollListeners();
            horizontalList.setAdapter(null);
        }
        if (dialogHelper != null) dialogHelper.dismiss();

        if (soundController != null) {
            // The field is set to null after release so the pool cannot be released a second time.
            if (soundController.soundPool != null) {
                soundController.soundPool.release();
                soundController.soundPool = null;
            }
        }
    }

    public final void handleBackPress() {
        // Steps run in a fixed order: close the search if it is open, warn about a running
        // download, warn about an extraction, hide the card, and only then leave. Each step
        // returns early.
        BackPressHandler backPressHandler=backHandler; if (backPressHandler.opened) { backPressHandler.close(); return; }

        DownloadController controller=presenter;
        DownloadManager activeDownload = ((DownloadManager)controller.downloadManager);
        if (activeDownload != null && activeDownload.isDownloadInProgress()) {
            // Uses the manager's own view of the card when it exists and otherwise checks the
            // card's visibility directly.
            boolean downloadCardVisible = downloadManager != null ? downloadManager.isCardVisible()
                    : (downloadCard != null && downloadCard.getVisibility() == View.VISIBLE);
            if (downloadCardVisible) {
                // The dialog's two listeners handle the two choices; back returns without leaving
                // the screen.
                dialogHelper.showDialog("\u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0631\u0627 \u062f\u0631 \u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u067e\u06cc\u0634 \u0628\u0628\u0631\u06cc\u062f\u061f \u062f\u0631 \u0635\u0648\u0631\u062a \u0632\u062f\u0646 \u0631\u0648\u06cc <<< \u0628\u0644\u0647 >>> \u0627\u062f\u0627\u0645\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u06a9\u0646\u0648\u0646\u06cc \u062f\u0631 \u0628\u0627\u0644\u0627\u06cc \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u06cc\u0634 \u0648 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0645\u062f\u06cc\u0631\u06cc\u062a \u06a9\u0646\u06cc\u062f", "",  new DialogClickListener(this,8),
                        null,
                        null,
                        "", new DialogClickListener(this,7), false);
                return;
            }
        }

        // Reached when no download is running, or when one is running but its card is hidden.
        boolean downloadIsVisible = downloadManager != null ? downloadManager.isCardVisible()
                : (downloadCard != null && downloadCard.getVisibility() == View.VISIBLE);
        if (downloadIsVisible) {
            // While extraction is running, a dialog asks the user first instead of hiding the
            // card.
            if (ir.lorrenia.Downloader.ZipExtractor.isExtracting()) {
                dialogHelper.showDialog("\u0634\u0645\u0627 \u062f\u0631 \u062d\u0627\u0644 \u0627\u0633\u062a\u062e\u0631\u0627\u062c \u0641\u0627\u06cc\u0644 \u0647\u0633\u062a\u06cc\u062f \u0622\u06cc\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u0627\u0633\u062a\u062e\u0631\u0627\u062c \u062f\u0631 \u067e\u0633 \u0632\u0645\u06cc\u0646\u0647 \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u06cc\u062f \u061f",
                        "\u062a\u0648\u0642\u0641 \u0627\u0633\u062a\u062e\u0631\u0627\u062c",
                        new DialogClickListener(this,5), null, null,
                        "", new DialogClickListener(this,6), true);
                return;
            }
            hideDownloadCard();
            return;
        }

        // CLEAR_TOP with SINGLE_TOP reuses an MA instance that is already in the task and removes
        // the activities above it; finish then ends this screen.
        Intent intent = new Intent(this, MA.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent); finish();
    }

    public final void hideDownloadCard() {
        // Prefers the manager's animated hide and falls back to a runnable on the UI thread when
        // there is no manager.
        if (downloadManager != null) downloadManager.hideCardAnimated();
        else runOnUiThread(new ActivityActionRunnable(this, 1));
        // Posting to the list defers the follow-up until after the list's pending layout work.
        if (horizontalList != null) horizontalList.post(new ActivityActionRunnable(this, 2));
    }

    // ═══ بررسی اتصال و دریافت اکشن آیتم‌ها از سرور ═══

    public final void checkConnectionAndLoad() {
        // Without a network, a dialog with a retry listener is shown and nothing is requested.
        if (!MA.isNetworkAvailable(this)) {
            dialogHelper.showDialog("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u0686\u06a9 \u06a9\u0646\u06cc\u062f \u0628\u0633\u062a\u0647 \u0641\u0639\u0627\u0644\u06cc \u062f\u0627\u0631\u06cc\u062f \u06cc\u0627 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0633\u0627\u0639\u062a \u0633\u06cc\u0633\u062a\u0645 \u0631\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f", null, null,
                    "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", new DialogClickListener(this,3), null, null, false);
            return;
        }
        // The loading dialog is shown before the request, and the callbacks handle what comes
        // next.
        dialogHelper.showLoading();
        ResultHolder holder = actionsHelper;
        KeyHolder keyHolder = new KeyHolder(this, 12);
        ResourceCacheManager client = (ResourceCacheManager) holder.storage;
        ResultCallback itemActionCallback = new ResultCallback(keyHolder, 1);
        // The nested callbacks pass the response from the item-action JSON request back through
        // KeyHolder to this activity.
        client.request("psp/pspgames/signed/data/v3/itemAction.json", false, new ResultCallback(itemActionCallback, 3));
    }

    // ═══ انیمیشن ظاهر شدن صفحه ═══

    public final void fadeInUi() {
        // Returns if the reveal already ran or the activity is finishing or destroyed; otherwise
        // it marks the reveal as done before doing any work.
        if (overlayShown||isFinishing()||isDestroyed()) return; overlayShown=true;
        // The overlay is hidden 3000 ms after the reveal starts.
        mainHandler.postDelayed(hideOverlayTask, 3000L);
        // The store pill and the search icon start fully transparent. The pre-draw listener added
        // below runs just before the first frame, when view sizes are known.
        mainLayout.setAlpha(1f); storePill.setAlpha(0f); searchIconView.setAlpha(0f);
        mainLayout.setVisibility(View.VISIBLE);
        mainLayout.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, 0));
    }

    // ═══ به‌روزرسانی شمارنده سکه ═══

    public final void updateCoinCount() {
        // The count is left unchanged when the integrity check reports tampering.
        if (AppIntegrity.isTampered(this)) return;
        if (countText != null) {
            String count; SecureCounter counter = menuController.store;
            // Shows "0" when the coin redeemer has no store.
            count = counter != null ? counter.formatCount() : "0"; countText.setText(count);
        }
    }

    public final void resetViews() {
        // Does nothing if any of the three views is missing.
        if (mainLayout == null||storePill == null || searchIconView == null) return;
        // Running animations are cancelled first so they cannot overwrite the reset values below.
        storePill.animate().cancel();
        searchIconView.animate().cancel();
        storePill.setTranslationX(0f); storePill.setAlpha(1f);
        searchIconView.setTranslationX(0f); searchIconView.setAlpha(1f);
        mainLayout.setAlpha(1f);
        mainLayout.setVisibility(View.VISIBLE);
    }

    public final void refreshUi() {
        // Skips the work once the activity is finishing, because the adapters and views may
        // already be detached.
        if (isFinishing() || isDestroyed()) return;
        horizontalAdapter.notifyDataSetChanged();
        verticalAdapter.notifyDataSetChanged();
        updateCoinCount();
    }

}
