/*
 * Shows an animated splash screen, records whether this is the first run, starts loading
 * configuration through appConfig and schedules a task five seconds out. It then leaves for the
 * next screen through launchNextActivity. That method proceeds only when dataLoaded and one of
 * updateAvailable or discountAvailable are true. This class never sets those flags, so the helper
 * objects handed this activity must set them before the hand-off can happen. The navigated flag
 * limits the hand-off to one run, and the discount and version fields travel onward as intent
 * extras.
 */
package ir.lorrenia.Activity;

import app.core.ResultHolder;
import app.core.TaskRunnable;
import app.core.KeyHolder;
import app.core.ZoomPulseListener;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import org.garranix.garranix.R;

public class Splashactivity extends AppCompatActivity {
    public static final int NO_FLAGS = 0;

    public ResultHolder appConfig;

    /**
     * Set once the hand-off begins, so later calls to launchNextActivity return at once.
     */
    public boolean navigated = false;
    /**
     * Copied in onCreate from the "isFirstRun2" preference; true only on the first launch after
     * install or data clear.
     */
    public boolean isFirstRun = false;

    /**
     * Defaults forwarded as extras if nothing overwrites them: status "end", null times and
     * version codes of 0.
     */
    public String discountStatus = "end";
    public String discountStartTime = null;
    public String discountEndTime = null;
    public int latestVersionCode = 0;
    public int updateCode = 0;

    public boolean dataLoaded = false;
    public boolean updateAvailable = false;
    public boolean discountAvailable = false;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity.
     */
    public final Handler timeoutHandler = new Handler();

    /**
     * Returns silently until dataLoaded is true and at least one of updateAvailable or
     * discountAvailable is true. So it can be called repeatedly, each time a flag changes. For
     * example, dataLoaded true with both availability flags false does nothing.
     */
    public final void launchNextActivity() {
        if (navigated) {
            return;
        }

        boolean flag = false;

        if (updateAvailable || discountAvailable) {
            flag = true;
        }

        if (!dataLoaded || !flag) {
            return;
        }

        if (navigated) {
            return;
        }
        navigated = true;

        // Drops the pending five-second task so it cannot act after the hand-off.
        timeoutHandler.removeCallbacksAndMessages(null);

        LottieAnimationView lottieLoader = findViewById(R.id.lottie_loader);
        if (lottieLoader != null) {
            lottieLoader.cancelAnimation();
        }

        Intent intent = null;
        // NO_FLAGS is 0, the same value as Context.MODE_PRIVATE.
        SharedPreferences settings = getSharedPreferences("androidhive-welcome", NO_FLAGS);
        SharedPreferences.Editor editor = settings.edit();
        // The help screen needs both the first-run flag from "MyPrefs" and "IsFirstTimeLaunch" in
        // the welcome file, which defaults to true when absent. A first run whose welcome flag is
        // already false goes to MA.
        if ((isFirstRun) && settings.getBoolean("IsFirstTimeLaunch", true)) {
            intent = new Intent(Splashactivity.this, HelpActivity.class);
        } else {
            intent = new Intent(Splashactivity.this, MA.class);
        }

        intent.putExtra("discount_start_time", discountStartTime);
        intent.putExtra("discount_end_time", discountEndTime);
        intent.putExtra("discount_status", discountStatus);
        intent.putExtra("latest_version_code", latestVersionCode);
        intent.putExtra("update_code", updateCode);

        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_splash);

        TextView txtTitle = findViewById(R.id.txtTitle);

        // "LorreNia" has 8 chars: [0,5) "Lorre" is white and [5,8) "Nia" is green. The indices
        // must change if the text changes.
        SpannableString spannable = new SpannableString("LorreNia");
        spannable.setSpan(
                new ForegroundColorSpan(Color.WHITE),
                0,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
                new ForegroundColorSpan(Color.parseColor("#4CAF50")),
                5,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        ImageView startImage = findViewById(R.id.start_image);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The width is 24% of the screen, clamped to 220..420 px. A 1080 px screen gives 259, a
        // 720 px screen gives 172 raised to 220, and 2000 px gives 480 cut to 420.
        int targetSize = (int) (screenWidth * 0.24f);
        targetSize = Math.max(220, Math.min(targetSize, 420));

        ViewGroup.LayoutParams lp = startImage.getLayoutParams();
        lp.width = targetSize;
        startImage.setLayoutParams(lp);

        txtTitle.setText(spannable);

        appConfig = new ResultHolder(getApplicationContext(), 9);
        SharedPreferences prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        // The stored flag is flipped to false on first read, so only this launch sees true.
        boolean isFirstRun2 = prefs.getBoolean("isFirstRun2", true);
        if (isFirstRun2) {
            prefs.edit().putBoolean("isFirstRun2", false).apply();
        }

        isFirstRun = isFirstRun2;

        // This is the same view as startImage. Its starting alpha and scale must match the
        // animators' start values, or the first frame jumps.
        View imageView = findViewById(R.id.start_image);
        imageView.setAlpha(0f);
        imageView.setScaleX(0.75f);
        imageView.setScaleY(0.75f);

        // Fades in and grows from 75% to full size together over 1.2 s, slowing toward the end.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(imageView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0.75f, 1f),
                ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0.75f, 1f)
        );
        set.setDuration(1200);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new ZoomPulseListener(this, imageView));
        set.start();

        appConfig.load(new KeyHolder(this, 18));

        Runnable timeoutTask = new TaskRunnable(this, 30);
        // The delayed task runs on timeoutHandler unless launchNextActivity or onDestroy removes
        // it first.
        timeoutHandler.postDelayed(timeoutTask, 5000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the pending delayed task so it never runs against a destroyed activity.
        timeoutHandler.removeCallbacksAndMessages(null);
    }
}
