package app.core;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import ir.lorrenia.Activity.MA;

import java.util.ArrayList;
import java.util.Arrays;

import org.garranix.garranix.R;

/**
 * Steps of the main menu's game-start card. 0 and 4 hide the card and its blur after it has
 * shrunk away; 5 copies the emulator's default settings from the assets (on a worker thread);
 * 1, 2 and 3 report that copy (nothing to copy, copied, failed); 6 fades the card in and fills its
 * list: start the game, reset the emulator settings.
 */
public final class ActionRunnable implements Runnable {
    public static final String SETTINGS_ASSET_DIR = "SYSTEM";

    public final MA activity;
    public final int action;

    public ActionRunnable(MA activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        MA ma = this.activity;
        switch (action) {
            case 1:
                ma.appHelper.showMessage("تنظیمات پیش‌فرض شبیه‌ساز یافت نشد");
                ma.showGameStartCard();
                return;
            case 2:
                ma.getSharedPreferences("prefs", 0).edit().putBoolean("setv10", true).apply();
                ma.showGameStartCard();
                return;
            case 3:
                ma.appHelper.showMessage("خطا در کپی تنظیمات شبیه‌ساز");
                return;
            case 5:
                ma.extractAssetAsync(SETTINGS_ASSET_DIR);
                return;
            case 6: {
                ma.gameStartCard.animate().alpha(1f).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
                RecyclerView list = ma.findViewById(R.id.Recyclerstartgame1);
                ArrayList<Integer> items = new ArrayList<>(Arrays.asList(R.drawable.btnoxstartgame, R.drawable.btnstting));
                ma.setupRecyclerWithWidth(list, items, new MainMenuListener(ma, items, 1), ma.gameStartCard.getWidth() * 0.4f);
                return;
            }
            default:
                ma.gameStartCard.setVisibility(View.GONE);
                ma.blurView.setVisibility(View.GONE);
                return;
        }
    }
}
