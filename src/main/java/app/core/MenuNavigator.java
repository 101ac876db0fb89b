/*
 * Maps a selected menu index to an activity launch from MA, but only when the network is
 * available. Otherwise it shows an error message to the user.
 */
package app.core;

import android.content.Intent;

import ir.lorrenia.Activity.MA;
import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.Activity.VideoGame;
import ir.lorrenia.Activity.VideoGameSetting;

import java.util.ArrayList;

import org.garranix.garranix.R;

public final class MenuNavigator implements MenuListener {
    public final ArrayList items;
    public final MA activity;

    public MenuNavigator(MA mA, ArrayList arrayList) {
        this.activity = mA;
        this.items = arrayList;
    }

    @Override
    public final void onItemSelected(int i) {
        // Indexes outside the item list are ignored, and the list is used only for this bounds
        // check.
        if (i >= 0 && i < this.items.size()) {
            MA mA = this.activity;
            if (MA.isNetworkAvailable(mA)) {
                // Indexes 0 and 2 start activities with a scale animation, while 1 launches the
                // store through ActivityIntent with code 7. Any other in-range index does nothing.
                if (i == 0) {
                    mA.startActivity(new Intent(mA, VideoGameSetting.class));
                    mA.overridePendingTransition(R.anim.scale_up, R.anim.scale_down);
                } else if (i == 1) {
                    mA.launch(new ActivityIntent(mA, 7, StoreActivity.class));
                } else if (i == 2) {
                    mA.startActivity(new Intent(mA, VideoGame.class));
                    mA.overridePendingTransition(R.anim.scale_up, R.anim.scale_down);
                }
            } else {
                mA.appHelper.showMessage("خطای اتصال به اینترنت");
            }
        }
    }
}
