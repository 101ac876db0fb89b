/*
 * Shows four help images in a pager with dot indicators the first time the app is launched.
 * onCreate reads the "IsFirstTimeLaunch" flag from shared preferences and forwards straight on
 * once it is false. finishIntro sets the flag to false and starts MA, passing along the discount
 * and version extras from its own intent. Page changes go to IntroPageListener, and updateDots
 * rebuilds the dots for the current page.
 */
package ir.lorrenia.Activity;

import app.core.GestureListener;
import app.core.IntroClickListener;
import app.core.IntroPageListener;
import app.core.IntroPageTransformer;
import app.core.IntroPagerAdapter;
import app.core.FixedSpeedScroller;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.garranix.garranix.R;

public class HelpActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dotViews;
    /**
     * Its length sets the number of indicator dots.
     */
    public final int[] helpImages = new int[]{
            R.drawable.help1,
            R.drawable.help2,
            R.drawable.help3,
            R.drawable.help4
    };

    public static final int START_PAGE = 0;

    /**
     * Holds the preferences editor so finishIntro can write the launch flag.
     */
    public GestureListener pagerPrefs;
    public TextView skipButton, nextButton;
    public final IntroPageListener pageListener = new IntroPageListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GestureListener prefsHolder = new GestureListener();
        SharedPreferences sharedPreferences = getSharedPreferences("androidhive-welcome", 0);
        prefsHolder.editor = sharedPreferences.edit();
        pagerPrefs = prefsHolder;
        // The flag defaults to true, so the intro shows on the first run; after finishIntro writes
        // false, later launches skip it.
        if (!sharedPreferences.getBoolean("IsFirstTimeLaunch", true)) {
            finishIntro();
            finish();
        }
        getWindow().getDecorView().setSystemUiVisibility(0x00000100 | 0x00000400);

        setContentView(R.layout.activity_help);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (TextView) findViewById(R.id.btn_skip);
        nextButton = (TextView) findViewById(R.id.btn_next);
        // Uses reflection to set a pager field to a FixedSpeedScroller that takes 1000 ms per page
        // change. If anything throws, the exception is printed and the pager keeps its default
        // scrolling.
        try {
            Field field = ViewPager.class.getDeclaredField("");
            field.setAccessible(true);

            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext());
            scroller.scrollDuration = 1000;
            field.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Draws the dots for the first page before the adapter is attached.
        updateDots(START_PAGE);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this);

        viewPager.setAdapter(introPagerAdapter);
        viewPager.addOnPageChangeListener(pageListener);
        // The false argument keeps the normal child drawing order while the transformer animates
        // the pages.
        viewPager.setPageTransformer(false, new IntroPageTransformer(7));

        skipButton.setOnClickListener(new IntroClickListener(this,0));
        nextButton.setOnClickListener(new IntroClickListener(this,1));
    }


    public final void updateDots(int currentPage) {
        // Rebuilds every dot on each call. Both color arrays are indexed by the current page; for
        // example, on page 2 every dot gets dotInactive[2] and then dot 2 gets dotActive[2].
        dotViews = new TextView[helpImages.length];
        int[] dotActive = getResources().getIntArray(R.array.array_dot_active);
        int[] dotInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(35);
            dotViews[i].setTextColor(dotInactive[currentPage]);
            dotsLayout.addView(dotViews[i]);
        }

        // The length check avoids indexing when there are no help images.
        if (dotViews.length > 0) dotViews[currentPage].setTextColor(dotActive[currentPage]);
    }

    @Override
    public final void onBackPressed() {
        // Back ends the intro in the same way as finishing it, so the flag is stored before
        // leaving.
        finishIntro();
    }

    public final void finishIntro() {
        SharedPreferences.Editor edit=(SharedPreferences.Editor) pagerPrefs.editor;
        edit.putBoolean("IsFirstTimeLaunch", false);
        // commit writes synchronously, so the flag is saved before MA starts.
        edit.commit();

        Intent intent = new Intent(this, MA.class);
        // Forwards the extras unchanged. A missing string extra passes on null, and a missing int
        // extra passes on 0.
        intent.putExtra("discount_start_time", getIntent().getStringExtra("discount_start_time"));
        intent.putExtra("discount_end_time", getIntent().getStringExtra("discount_end_time"));
        intent.putExtra("discount_status", getIntent().getStringExtra("discount_status"));
        intent.putExtra("latest_version_code", getIntent().getIntExtra("latest_version_code", 0));
        intent.putExtra("update_code", getIntent().getIntExtra("update_code", 0));
        startActivity(intent);
        // Replaces the default activity transition with a fade in and fade out.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

}
