/*
 * Runs the main menu screen of a game launcher. onCreate builds the helpers, two icon menus, the
 * auto-scrolling right panel, the rotating banner pager, notification channels and the
 * notification-permission prompt. It then calls refreshState, which reads the launch extras to
 * decide on the discount snackbar, the update dialog or the ad loader. A single main-thread
 * Handler carries the menu auto-scroll and the banner rotation: onPause clears it and removes the
 * pager adapter, and onResume rebuilds both. Storage work starts through requestStoragePermission,
 * which shows an access dialog or goes straight to startBackgroundTask on a new thread.
 */
package ir.lorrenia.Activity;

import app.core.BackInvokedAction;
import app.core.BackDispatcherCompat;
import app.core.MultiTaskRunner;
import app.core.AdBannerAdapter;
import app.core.BottomSpacingDecoration;
import app.core.EvalContext;
import app.core.SnackbarHost;
import app.core.AnalyticsEvent;
import app.core.ItemListener;
import app.core.GestureListener;
import app.core.ToastHelper;
import app.core.NotificationChannels;
import app.core.LayoutChangeListener;
import app.core.TypedHolder;
import app.core.DialogButtonListener;
import app.core.MenuClickListener;
import app.core.ActionRunnable;
import app.core.ActivityIntent;
import app.core.ServerTimeFetcher;
import app.core.BannerRotator;
import app.core.SdkInfo;
import app.core.NotificationPermissionCallback;
import app.core.DeferredUtils;
import app.core.TokenDecoder;
import app.core.ItemAdapter;
import app.core.ResultCallback;
import app.core.EndActionRunnable;
import app.core.DialogHelper;
import app.core.MainMenuListener;
import app.core.MenuNavigator;
import app.core.MenuListener;
import app.core.CachedResultRunnable;
import app.core.SequentialWorker;
import app.core.ResultHolder;
import app.core.ServerHolder;
import app.core.DialogCallback;
import app.core.StorageCallback;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.adivery.sdk.Adivery;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.BlurViewFacade;

import ir.lorrenia.service.Nativek;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.garranix.garranix.R;

public class MA extends AppCompatActivity {
    /**
     * Field initializers run when the activity object is constructed, so this key is read from
     * Nativek before onCreate, which passes it to Adivery.configure.
     */
    public final String adiveryKey = Nativek.getAdiverKey();
    public static final int DEFAULT_VALUE = 0;
    /**
     * contentWidth and contentHeight stay at -1 until positive sizes are stored; showGameStartCard
     * calls resizeGameCard only when both are above zero.
     */
    public int contentWidth = -1;
    public int contentHeight = -1;
    public ToastHelper appHelper;
    public CardView gameStartCard;
    public DialogHelper dialogHelper;
    public ServerTimeFetcher menuHelper;
    public ActivityResultLauncher<Intent> settingsLauncher;
    public ActivityResultLauncher<String> permissionLauncher;
    public StorageCallback storageCallback;
    public SequentialWorker scrollRunnable;
    public BannerRotator bannerRunnable;
 /**
  * The no-argument Handler binds to the looper of the thread that constructs the activity, which
  * is the main thread. The scroll and banner runnables share it, so clearing it in onPause stops
  * both.
  */
 public final Handler handler = new Handler();
    public ImageButton shareButton;
    public ImageButton rateButton;
    public ImageButton moreButton;
    public ImageButton referenButton;
    public ImageView cancelButton;
    public BlurView blurView; // Reference to the shared blur overlay view

    public Typeface typeface;

    public TextView shareText;
    public TextView rateText;
    public TextView moreText;
    public TextView referenText;
    public ResultHolder adLoader;
    public String destinationDir;
    public String discountStatus;
    public String discountStartTime;
    public String discountEndTime;

    /**
     * Both stay 0 until readIntentExtras finds the extras. refreshState treats a
     * latestVersionCodeValue of 0 as "no version info" and loads ads instead of checking for an
     * update.
     */
    public int latestVersionCodeValue = DEFAULT_VALUE;
    public int updateCodeValue = DEFAULT_VALUE;

    // Prevent re-showing the update dialog
    public boolean updateDialogShown = false;


    // Flag to show discount snackbar only once
    public boolean discountShown = false;
    {
        new TokenDecoder();
    }
    public final void
    setupRecyclerWithWidth(RecyclerView recyclerView, ArrayList<Integer> icons, MenuListener menuListener, float itemWidth) {
        // Identical to setupRecycler except that the adapter gets the caller's itemWidth instead
        // of -1f.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null); // Disable item animations
        
        // Clear all item decorations
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        
        // The adapter's fields are filled in after construction and before setAdapter, so they are
        // all set before the RecyclerView first binds items.
        ServerHolder adapter = new ServerHolder();
        adapter.activity = this;
        adapter.icons = icons;
        adapter.listener = menuListener;
        adapter.itemWidth = itemWidth;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new BottomSpacingDecoration());
    }

    // Shows the discount snackbar
    public final void showDiscountSnackbar() {
        // These are the same three checks refreshState makes. An end time that is null, exactly
        // "0" or only whitespace shows nothing.
        if (discountEndTime != null && !discountEndTime.equals("0") && !discountEndTime.trim().isEmpty()) {
            FrameLayout container = findViewById(R.id.custom_snackbar_container);
            SnackbarHost snackbarHost = new SnackbarHost(this, menuHelper, dialogHelper, container);
            // The three discount strings from the launch intent are bundled with the host and the
            // argument 4; schedule hands the bundle to the host built on
            // custom_snackbar_container.
            EvalContext context = new EvalContext(snackbarHost, discountStatus, discountStartTime, discountEndTime, 4);
            snackbarHost.schedule(context);
        }
    }

    public final void showGameStartCard() {
        // The visibility guard makes repeated calls no-ops while the card is already open.
        if (gameStartCard.getVisibility() != View.VISIBLE) {
            // Ensure we have correct sizing and layout params before showing
            if (contentWidth > 0 && contentHeight > 0) {
                resizeGameCard(contentWidth, contentHeight);
            }
            // The scale is reset because handleBack's close animation leaves the card at scale 0
            // and alpha 0. Without the reset, a reopened card would stay collapsed. Alpha starts
            // at 0 here so that the posted runnable runs from a transparent card.
            gameStartCard.setScaleX(1f);
            gameStartCard.setScaleY(1f);
            gameStartCard.setAlpha(0f);
            gameStartCard.setVisibility(View.VISIBLE);
            
            blurView.setVisibility(View.VISIBLE);
            ViewGroup rootView = findViewById(android.R.id.content);
            // The blur is attached to the content root each time the card opens, with radius 2 and
            // no frame-clear drawable.
            BlurViewFacade settings = blurView.setupWith(rootView);
            settings.setFrameClearDrawable(null);
            settings.setBlurRadius(2f); // Blur radius
            settings.setBlurEnabled(true); // Apply the blur effect
            
            // post queues the runnable on the card's message queue, so it runs after the
            // visibility and size changes above have been laid out.
            gameStartCard.post(new ActionRunnable(this, 6));
        }
    }


    public final void setupRecycler(RecyclerView recyclerView, ArrayList<Integer> icons, MenuListener menuListener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null); // Disable item animations
        
        // Clear all item decorations
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        
        ServerHolder adapter = new ServerHolder();
        // -1f is passed where setupRecyclerWithWidth passes the caller's width; the rest of the
        // setup is identical.
        adapter.itemWidth = -1f;
        adapter.activity = this;
        adapter.icons = icons;
        adapter.listener = menuListener;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new BottomSpacingDecoration());
    }

    // Helper function to check if network is available
    public static boolean isNetworkAvailable(Context context) {
        // Only Wi-Fi, cellular and Ethernet transports count. A missing service, no active network
        // (capabilities come back null) or any other transport returns false. Whether the network
        // actually reaches the internet is not checked.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null) {
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            }
        }
        return false;
    }

    // Helper function to delete recursively
    // If the path does not exist, ignore it.
    public static boolean deleteRecursive(File fileOrDirectory) {
        // A null or nonexistent path returns false without touching anything.
        if (fileOrDirectory == null || !fileOrDirectory.exists()) return false;
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are deleted depth-first because File.delete cannot remove a
                    // non-empty directory. Their results are ignored, so a child that fails to
                    // delete leaves the parent non-empty and the final delete returns false.
                    deleteRecursive(child);
                }
            }
        }
        return fileOrDirectory.delete();
    }


    // Opens a screen that needs no storage access.
    public final void launch(ActivityIntent screen) {
        // Runs the screen's action synchronously on the calling thread, without any permission
        // check.
        screen.run();
    }

    // Helper function to check required permissions
    public final void requestStoragePermission(StorageCallback callback) {
        // The callback is stored on the activity before any branch, so it is set whichever path
        // follows.
        storageCallback = callback;
        SdkInfo checker = new SdkInfo(this, new AnalyticsEvent(this), settingsLauncher, permissionLauncher);
        // Initialize dialog helper
        DialogHelper dialogHelper = new DialogHelper(this);
        // On Android 11 (R) and above, all-files access is required. Below that, the legacy
        // WRITE_EXTERNAL_STORAGE permission is checked. Each branch passes its own DialogCallback
        // code, 0 or 1, to the shared SdkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                String message = "برای ذخیره‌سازی فایل‌های بازی و جلوگیری از پاک شدن اطلاعات، دسترسی به همه فایل را صادر کنید.";
                dialogHelper.showDialog(
                        message,
                        "انصراف",
                        null,
                        null,
                        null,
                        "اعطای دسترسی",
                        new DialogCallback(checker, 0),
                        true);
                // The early return means startBackgroundTask runs here only when access was
                // already held at call time. After a dialog, what follows is left to
                // DialogCallback and the launchers held by SdkInfo.
                return;
            }
        } else {
            boolean hasWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!hasWrite) {
                String message = "برای ذخیره‌سازی فایل‌های بازی و جلوگیری از پاک شدن اطلاعات، به دسترسی حافظه نیاز داریم.";
                dialogHelper.showDialog(
                        message,
                        "انصراف",
                        null,
                        null,
                        null,
                        "اعطای دسترسی",
                        new DialogCallback(checker, 1),
                        true);
                return;
            }
        }

        // permission is granted, proceed with your operation
        startBackgroundTask();

    }

    public final void readIntentExtras() {
        // getIntent returns whatever onNewIntent last passed to setIntent. Missing string extras
        // become null and missing int extras become DEFAULT_VALUE, 0.
        Intent intent = getIntent();
        discountStatus = intent.getStringExtra("discount_status");
        discountStartTime = intent.getStringExtra("discount_start_time");
        discountEndTime = intent.getStringExtra("discount_end_time");
        latestVersionCodeValue = intent.getIntExtra("latest_version_code", DEFAULT_VALUE);
        updateCodeValue = intent.getIntExtra("update_code", DEFAULT_VALUE);
        
    }

    public final void showUpdateDialog() {
        // The flag is set before the dialog is shown, so the dialog appears at most once per
        // activity instance. It is an unsaved field, so a recreated activity can show it again.
        if (updateDialogShown) return;
        updateDialogShown = true;
        MenuClickListener updateListener = new MenuClickListener(this, 0);
        DialogHelper dialogHelper = this.dialogHelper;
        SpannableString spannable = new SpannableString("⚠\n"+
                        "نسخه جدید برنامه منتشر شد\n" + "لطفاً برای تجربه بهتر، عملکرد سریع‌تر و دسترسی به ویژگی‌ها و داده‌های جدید، برنامه خود را بروزرسانی کنید.");
        // Index 0 holds the warning sign and index 1 the newline, so 2 to 27 (exclusive) bolds the
        // 25 characters of the first message line and stops before its newline. Editing that text
        // means recomputing both offsets.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 2, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogHelper.showDialog(
                    spannable,
                    "بعداً",
                    null,
                    null,
                    null,
                    "بروزرسانی",
                    updateListener,
                false);
    }

    public final void handleBack() {
        // With the card open, back shrinks and fades it over 200 ms and runs ActionRunnable code 0
        // at the end. Otherwise an exit dialog appears with three buttons, where the first two get
        // DialogButtonListener codes 0 and 1 on the shared helper.
        if (gameStartCard.getVisibility() == View.VISIBLE) {
            gameStartCard.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .withEndAction(new ActionRunnable(this, 0))
                    .start();
        } else {
            // Show exit confirmation
            DialogHelper dialogHelper = this.dialogHelper;
            dialogHelper.showDialog(
                    "میخوای خارج بشی؟ با ثبت نظر از ما حمایت کنید",
                    "بله",
                    new DialogButtonListener(dialogHelper, 0),
                    "نظر میدم",
                    new DialogButtonListener(dialogHelper, 1),
                    "خیر",
                    null,
                    true);
        }
    }
    public final void resizeGameCard(int boxWidth, int boxHeight) {
        // A missing card or a non-positive box size leaves the layout untouched.
        if (gameStartCard == null || boxWidth <= 0 || boxHeight <= 0) return;
        float density = getResources().getDisplayMetrics().density;
        // Example with density 2, box 2000x800: 70% gives 1400, capped at 560dp = 1120. The header
        // is 138, gridHeight = 662/1.02 = 649 and minHeight = 1298+104 = 1402. The floor is 600,
        // so the width stays 1120.
        int targetWidth = (int) (boxWidth * 0.70f);
        int maxDp = (int) (560 * density);
        targetWidth = Math.min(targetWidth, maxDp);
        int headerDp = (int) (69 * density); // Approximate header height in px
        int gridHeight = (int) ((boxHeight - headerDp) / 1.02f); // Each row's height
        int minHeight = gridHeight * 2 + (int) (52 * density); // Width limit so two rows fit
        int minHeight2 = (int) (300 * density); // Minimum fixed width

        // The two-row limit applies first, then the 300dp floor, then the box width as a hard cap.
        // With the box above at height 400, gridHeight is 256 and the limit is 616, so the width
        // becomes 616; a box 500 wide would still cap it at 500.
        targetWidth = Math.max(Math.min(targetWidth, minHeight), minHeight2);
        targetWidth = Math.min(targetWidth, boxWidth);
        ViewGroup.LayoutParams lp = gameStartCard.getLayoutParams();
        // Side margins are forced to 0 so the width alone sets the card's size. Returning early
        // when nothing changed avoids the requestLayout that setLayoutParams would trigger.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            boolean widthSame = (mlp.width == targetWidth);
            boolean marginsZero = (mlp.leftMargin == 0 && mlp.rightMargin == 0);
            if (widthSame && marginsZero) {
                return;
            }
            mlp.width = targetWidth;
            mlp.leftMargin = 0;
            mlp.rightMargin = 0;
        } else {
            if (lp.width == targetWidth) {
                return;
            }
            lp.width = targetWidth;
        }
        gameStartCard.setLayoutParams(lp);
    }




    public final void startBackgroundTask() {
        // A new thread is started on every call, so repeated calls run concurrently. The work is
        // handed to CachedResultRunnable code 28, and ResultCallback code 2 receives its outcome.
        ResultCallback callback = new ResultCallback(this, 2);

        // Run on a background thread
        new Thread(new CachedResultRunnable(this, 28, callback)).start();
    }

    public final void extractAssetAsync(String destinationDir) {
        // The parameter shadows the destinationDir field and is passed only to the runnable.
        // copyAssetToFile reads the field, which this method does not set.
        new Thread(new CachedResultRunnable(this, 27, destinationDir)).start();
    }

    // ----------------------------------------------------------
// Helper: copyAssetToFile(String assetPath, String relativePath)
//
// This method opens the asset at assetPath and writes its contents
// to a file created in destinationDir combined with the provided
// relativePath.
// ----------------------------------------------------------
    public final void copyAssetToFile(String assetPath, String relativePath) throws IOException {
        // The target is destinationDir joined with relativePath. A null destinationDir makes the
        // relative path stand alone, and an existing file is overwritten from the start.
        InputStream in = null;
        FileOutputStream out = null;
        try {
            in = getAssets().open(assetPath);
            // Create destination file within destinationDir
            File outFile = new File(destinationDir, relativePath);
            File parent = outFile.getParentFile();
            // Missing parent directories are created first; if mkdirs fails, the copy stops with
            // an IOException before any file is opened.
            if (parent != null && !parent.exists()) {
                if (!parent.mkdirs()) {
                    throw new IOException("Failed to create directory: " + parent.getAbsolutePath());
                }
            }
            out = new FileOutputStream(outFile);
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset, writing
            // only the bytes each read filled.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The finally block closes any stream that was opened, whether the copy finished or
            // threw.
            if (in != null) in.close();
            if (out != null) out.close();
        }

    }

    public static void pulseView(View v) {
        // Grows the view by 3% over 100 ms, then hands it to EndActionRunnable code 0 when the
        // animation ends.
        v.animate()
                .scaleX(1.03f)
                .scaleY(1.03f)
                .setDuration(100)
                .withEndAction(new EndActionRunnable(v, 0))
                .start();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Register the back callback on Android 13 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and above, back events are routed through the dispatcher;
            // onBackPressed only calls handleBack below that level.
            BackDispatcherCompat.register(getOnBackInvokedDispatcher(), new
                    BackInvokedAction(
                            this, 3));
        }

        setContentView(R.layout.main_activity_game);

                // Apply insets listener
        View rootView = findViewById(android.R.id.content);
        // Window insets on the content root go to ItemListener code 21.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new ItemListener(21));

        // Initialize helper
        appHelper = new ToastHelper(this);
        dialogHelper = new DialogHelper(this);
        menuHelper = new ServerTimeFetcher(this);
        // adLoader is built here because TypedHolder and refreshState later in onCreate both use
        // it.
        this.adLoader = new ResultHolder(this, 9);
         typeface = DeferredUtils.loadTypeface(this);
        shareButton = findViewById(R.id.fl_share);
        rateButton = findViewById(R.id.fl_rate);
        moreButton = findViewById(R.id.fl_more);
        referenButton = findViewById(R.id.fl_referen);
        cancelButton = findViewById(R.id.Cancellbtn);
        shareText = findViewById(R.id.textfl_share);
        rateText = findViewById(R.id.textfl_rate);
        moreText = findViewById(R.id.textfl_more);
        referenText = findViewById(R.id.textfl_referen);

        if (shareText != null) shareText.setTypeface(typeface);
        if (rateText != null) rateText.setTypeface(typeface);
        if (moreText != null) moreText.setTypeface(typeface);
        if (referenText != null) referenText.setTypeface(typeface);
        gameStartCard = findViewById(R.id.cardGamestart);
        // Initialize BlurView
        blurView = findViewById(R.id.overlay);
        getSharedPreferences("GamePrefs", MODE_PRIVATE);
        
        View root = findViewById(R.id.mainFrame);
        root.addOnLayoutChangeListener(new LayoutChangeListener(this, 2));

        // registerForActivityResult must be called before the activity reaches STARTED, so both
        // launchers stay in onCreate. requestStoragePermission later passes them into SdkInfo.
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));

        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 1));

        getWindow().setBackgroundDrawable(null);
        
        // The buttons are used without null checks, unlike the labels above, so the layout must
        // contain all five. Each gets a MenuClickListener code from 1 to 5.
        cancelButton.setOnClickListener(new MenuClickListener(this, 1));
        
        // Setup onClickListeners for floating left layout buttons
        shareButton.setOnClickListener(new MenuClickListener(this, 2));
        moreButton.setOnClickListener(new MenuClickListener(this, 3));
        rateButton.setOnClickListener(new MenuClickListener(this, 4));
        referenButton.setOnClickListener(new MenuClickListener(this, 5));

        RecyclerView recyclerLeft = findViewById(R.id.Recyclerleft);
        RecyclerView recyclerRight = findViewById(R.id.Recyclerright);

        // Items for the left panel
        ArrayList<Integer> leftItems = new ArrayList<>(
                Arrays.asList(
                        R.drawable.btnstting, R.drawable.btnstor,R.drawable.btnvideogame
                )
        );

        // Items for the right panel
        ArrayList<Integer> rightItems = new ArrayList<>(
                Arrays.asList(
                        R.drawable.btnoxstartgame,R.drawable.btndetagame, R.drawable.btnhelp
                )
        );


        // Each listener gets the same list instance its panel shows, so a position in the panel
        // maps to the same index in the listener's list.
        setupRecycler(recyclerLeft, leftItems, new MenuNavigator(this, leftItems));
        setupRecycler(recyclerRight, rightItems, new MainMenuListener(this, rightItems, 0));

        // Auto-scroll the right RecyclerView
        scrollRunnable = new SequentialWorker(10, this, recyclerRight, false);
        // The first auto-scroll runs 1 s after creation on the shared handler; onResume re-posts
        // it after onPause clears the handler.
        handler.postDelayed(scrollRunnable, 1000);
        // Notification channels exist only from Android 8 (O). Creating channels that already
        // exist again on every onCreate is allowed by the platform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);

            NotificationChannel channelImportant = NotificationChannels.createImportantChannelEmpty();
            NotificationChannels.setUrgentDescription(channelImportant);
            NotificationChannels.enableLights(channelImportant);
            NotificationChannels.enableVibration(channelImportant);

            NotificationChannel channelRegular = NotificationChannels.createNormalChannel();
            NotificationChannels.setRegularDescription(channelRegular);

            NotificationChannel channelAds = NotificationChannels.createPromoChannel();
            NotificationChannels.setAdsDescription(channelAds);

            manager.createNotificationChannel(channelImportant);
            manager.createNotificationChannel(channelRegular);
            manager.createNotificationChannel(channelAds);
        }

        // alreadyAsked is read before the dialog and passed into NotificationPermissionCallback;
        // the flag is written as true here only when the permission is already held.
        SharedPreferences prefs1 = getSharedPreferences("prefswe", Context.MODE_PRIVATE);
        boolean alreadyAsked = prefs1.getBoolean("granted_notif_permission", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED;

            // The dialog only appears on Android 13 and above while POST_NOTIFICATIONS is missing;
            // older versions skip this block entirely.
            if (!hasPermission) {
                String message = "برای نمایش مدیریت دانلود دیتا و استخراج در بالای صفحه نیاز به دسترسی به اعلان از طرف شما داریم در صورت رد کردن دسترسی شما نمیتوانید مدیریت دانلود را در اعلان  انجام دهید ";
                dialogHelper.showDialog(
                            message,
                            "نیازی نیست",
                            null,
                            null,
                            null,
                            "دسترسی میدم",
                            new NotificationPermissionCallback(this, alreadyAsked),
                        true);
            } else {
                prefs1.edit().putBoolean("granted_notif_permission", true).apply();
            }
        }
      // The token result goes through MultiTaskRunner code 12 to this holder, which also wraps
      // adLoader.
      TypedHolder callback = new TypedHolder(this, this.adLoader);

      FirebaseMessaging instance;
      synchronized (FirebaseMessaging.class) {
        instance = FirebaseMessaging.getInstance();
      }
      // Completed on the messaging executor, then reported to the callback
      instance.getToken().addOnCompleteListener(new MultiTaskRunner(callback, 12));

      // Adivery is configured with its key before startBannerRotation creates the banner adapter.
      Adivery.configure(getApplication(), adiveryKey);
       startBannerRotation();


       // refreshState runs last because it needs dialogHelper, menuHelper and adLoader, all
       // created above.
       refreshState();
    }

    public final void refreshState() {

      // The extras are re-read on each call, so values from a later intent replace earlier ones.
      readIntentExtras();

        // Show discount snackbar if values are valid and not shown yet
        if (discountEndTime != null && !discountEndTime.trim().isEmpty() && !"0".equals(discountEndTime)) {
            if (!discountShown) {
                showDiscountSnackbar();
                discountShown = true;
            }
        }
        // Show update dialog if enabled
        if (updateCodeValue == 1 && latestVersionCodeValue != DEFAULT_VALUE && !updateDialogShown) {
          // Only values above 10013 show the dialog: 10014 does, 10013 does not.
          if (latestVersionCodeValue > 10013) {
              showUpdateDialog();
          }
        }
        // A latest version of 0 means the extra was absent, and only then is adLoader asked to
        // load with a GestureListener.
        if (latestVersionCodeValue == DEFAULT_VALUE){
          adLoader.load(new GestureListener(this));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because readIntentExtras reads getIntent; without it, the old launch
        // extras would be read again.
        setIntent(intent);
        readIntentExtras();
        refreshState();
    }


  @Override
    public final void onPause() {
        // All of the pause work depends on bannerPager being in the layout; without it nothing is
        // cleared.
        super.onPause();
        
        // Hide the banner pager and stop its rotation
        ViewPager2 viewPager = findViewById(R.id.bannerPager);
        if (viewPager != null) {
            viewPager.setVisibility(View.GONE);
            // This clears every pending callback on the shared handler, not just the banner
            // rotation. The right-panel auto-scroll runnable is dropped as well, and onResume
            // restarts both.
            handler.removeCallbacksAndMessages(null);
            // The null adapter is the marker onResume checks to decide whether to rebuild the
            // banner and restart the auto-scroll.
            viewPager.setAdapter(null);
        }
    }

    public final void startBannerRotation() {
        // Create banner list with all available ad unit IDs
        List<String> bannerWaitinterstice = Arrays.asList(
                bannerKey,
                bannerKey2,
          bannerKey3,
          bannerKey5,
          bannerKey6,
          bannerKey7,
          bannerKey8
        );

        
        ViewPager2 viewPager = findViewById(R.id.bannerPager);
        ItemAdapter adapter = new AdBannerAdapter(bannerWaitinterstice);
        // A freshly built adapter has no observers, so this branch is always taken.
        // setHasStableIds must come before setAdapter, because setAdapter registers the pager's
        // observer.
        if (!adapter.hasObservers()) {
            adapter.setHasStableIds(true);
            viewPager.setAdapter(adapter);
            // One page on each side is kept alive, and the first rotation is posted 5 s later on
            // the shared handler.
            viewPager.setOffscreenPageLimit(1);
            
            // Start auto-rotation
            bannerRunnable = new BannerRotator(this, bannerWaitinterstice, viewPager);
            handler.postDelayed(bannerRunnable, 5000); // 5 seconds
            return;
        }
        throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
    }
    /**
     * These keys are initialized in textual order at construction, before onCreate, so placing
     * them after startBannerRotation does not leave them null when it runs.
     */
    public final String bannerKey = Nativek.getBanerKey();
    public final String bannerKey2 = Nativek. getBanerKey2();
          public final String bannerKey3 = Nativek.getBanerKey3();
          public final String bannerKey5 = Nativek.getBanerKey5();
          public final String bannerKey6 = Nativek.getBanerKey6();
          public final String bannerKey7 = Nativek.getBanerKey7();
          public final String bannerKey8 = Nativek.getBanerKey8();


    @Override
    public final void onResume() {
        // On the first resume after onCreate, the adapter is already set and nothing happens; the
        // rebuild only follows an onPause that cleared it.
        super.onResume();
        
        // Resume banner rotation only if not already running
        ViewPager2 viewPager = findViewById(R.id.bannerPager);
        if (viewPager != null) {
            if (viewPager.getAdapter() == null) {
                // Adapter was cleared, recreate it
                viewPager.setVisibility(View.VISIBLE);
                startBannerRotation();
                if (scrollRunnable != null) {
                    // Removing before re-posting keeps a single copy of the scroll runnable
                    // queued.
                    handler.removeCallbacks(scrollRunnable);
                    handler.postDelayed(scrollRunnable, 1000);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Only the two known runnables are removed; other messages on the handler are left as they
        // are.
        super.onDestroy();
        
        // Remove pending handler callbacks
        if (handler != null) {
            if (scrollRunnable != null) {
                handler.removeCallbacks(scrollRunnable);
            }
            if (bannerRunnable != null) {
                handler.removeCallbacks(bannerRunnable);
            }
        }
        
        // Disable the blur
        if (blurView != null) {
            // Turning the blur off stops it from drawing after the activity is destroyed.
            blurView.setBlurEnabled(false);
        }
    }




    @Override
    public final void onBackPressed() {
        // Below Android 13, back goes to handleBack. From 13 on, the default path runs, alongside
        // whatever onCreate registered with the dispatcher.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            handleBack();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The length check guards the grantResults[0] read, since a cancelled request delivers
        // empty arrays.
        if (requestCode == 100 && grantResults.length > 0) {
            int permission = grantResults[0];
        }
    }


}
