/*
 * Routes menu taps on the MA activity to actions, with a mode fixed at construction choosing
 * between two menus. onItemSelected first checks the index against the items list. In mode 0 it
 * starts storage-permission flows, checks the network, or resets the first-launch flag and opens
 * HelpActivity. In any other mode it either launches GarranixActivity after tearing down the
 * banner pager and hiding cards, or shows a confirmation dialog wired to ClickDispatcher. The
 * handler, views, helpers and destinationDir are all read from the MA instance.
 */
package app.core;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.HelpActivity;
import ir.lorrenia.Activity.MA;

import java.io.File;
import java.util.ArrayList;

import org.garranix.garranix.GarranixActivity;
import org.garranix.garranix.R;

public final class MainMenuListener implements MenuListener {
    public final ArrayList items;
    public final MA activity;
    /**
     * Selects the menu: 0 picks the first set of actions, and every other value picks the second.
     */
    public final int mode;

    public MainMenuListener(MA ma, ArrayList arrayList, int i2) {
        this.mode = i2;
        this.activity = ma;
        this.items = arrayList;
    }
    @Override
    public final void onItemSelected(int i2) {
        int i = mode;
        ArrayList arrayList = this.items;
        MA ma = this.activity;
        switch (i) {
            case 0:
                // Indexes outside the items list are ignored. For example, with two items in mode
                // 0, index 2 fails this check, so the help branch below never runs.
                if (i2 >= 0 && i2 < arrayList.size()) {
                    if (i2 != 0) {
                        if (i2 != 1) {
                            if (i2 == 2) {
                                // Sets IsFirstTimeLaunch back to true in this preferences file
                                // before the help screen opens.
                                SharedPreferences.Editor edit = ma.getApplicationContext()
                                        .getSharedPreferences("androidhive-welcome", 0).edit();
                                edit.putBoolean("IsFirstTimeLaunch", true);
                                // commit writes synchronously, so the flag is stored before
                                // HelpActivity starts.
                                edit.commit();
                                ma.startActivity(new Intent(ma, HelpActivity.class));
                                ma.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            }
                        } else if (MA.isNetworkAvailable(ma)) {
                            // Storage permission is requested only when the network is available,
                            // and an ActivityIntent naming GM.class is handed to the request.
                            ma.requestStoragePermission(new ActivityIntent(ma, 7, GM.class));
                        } else {
                            ma.appHelper.showMessage("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f");
                        }
                    } else {
                        // Index 0 hands a MultiTaskRunner bound to this listener to the permission
                        // request.
                        MultiTaskRunner multiRunner = new MultiTaskRunner(this, 17);
                        int i3 = MA.DEFAULT_VALUE;
                        ma.requestStoragePermission(multiRunner);
                    }
                }
                return;
            default:
                Handler handler = ma.handler;
                // Same range check as in mode 0; in this mode only indexes 0 and 1 act.
                if (i2 >= 0 && i2 < arrayList.size()) {
                    if (i2 != 0) {
                        if (i2 == 1) {
                            // Index 1 opens a confirmation dialog whose callback is a
                            // ClickDispatcher bound to this listener.
                            ClickDispatcher dispatcher = new ClickDispatcher(this, 7);
                            ma.dialogHelper.showDialog("\u0622\u06cc\u0627 \u0627\u0632 \u062d\u0630\u0641 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f \u0628\u0627 \u0627\u0646\u062c\u0627\u0645 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u060c \u062a\u0645\u0627\u0645\u06cc \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0639\u0645\u0627\u0644\u200c\u0634\u062f\u0647 \u0628\u0647 \u0628\u0627\u0632\u06cc \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u06a9\u0634 \u067e\u0644\u0627\u06af\u06cc\u0646\u200c\u0647\u0627 \u0628\u0647\u200c\u0637\u0648\u0631 \u06a9\u0627\u0645\u0644 \u067e\u0627\u06a9 \u0634\u062f\u0647 \u0648 \u0628\u0647 \u062d\u0627\u0644\u062a \u0627\u0648\u0644\u06cc\u0647 \u0628\u0627\u0632 \u0645\u06cc\u200c\u06af\u0631\u062f\u0646\u062f.",
                                    "حذف تنظیمات", dispatcher, null, null, "", null, false);
                        }
                    } else {
                        int i5 = MA.DEFAULT_VALUE;
                        // The launch happens only when the path under destinationDir exists;
                        // otherwise a message is shown instead.
                        if (new File(ma.destinationDir, "").exists()) {
                            try {
                                ViewPager2 viewPager = ma.findViewById(R.id.bannerPager);
                                if (viewPager != null) {
                                    viewPager.setVisibility(View.GONE);
                                    // A null token clears every pending callback and message on
                                    // the handler before the pager loses its adapter.
                                    handler.removeCallbacksAndMessages(null);
                                    viewPager.setAdapter(null);
                                }
                                // Runs whether or not the pager was found, so pending handler work
                                // is cleared on both paths.
                                if (handler != null) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                                ma.gameStartCard.setVisibility(View.GONE);
                                ma.blurView.setVisibility(View.GONE);
                                Intent intent = new Intent(ma, GarranixActivity.class);
                                intent.putExtra("autostart", false);
                                ma.startActivity(intent);
                            } catch (Exception ignored) {
                            }
                        } else {
                            ma.appHelper.showMessage("\u0627\u0628\u062a\u062f\u0627 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06af\u0631\u0627\u0641\u06cc\u06a9\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                        }
                    }
                }
                return;
        }
    }

}
