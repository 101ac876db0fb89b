package app.core;

import android.content.Intent;
import android.view.View;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.MA;
import ir.lorrenia.Activity.StoreActivity;
import ir.lorrenia.Downloader.ZipExtractor;

import org.garranix.garranix.R;

/**
 * Buttons of the game menu: 0 back, 1 the coin store, 2 and 3 retry loading the catalogue, 5
 * stops the running extraction, 6 and 7 leave the extraction or download running and go back to
 * the main menu, 8 stays on the game menu.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final GM activity;
    public final int action;

    public DialogClickListener(GM activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        GM gm = this.activity;
        switch (action) {
            case 0:
                gm.handleBackPress();
                return;
            case 1:
                gm.startActivity(new Intent(gm, StoreActivity.class));
                gm.overridePendingTransition(R.anim.scale_up, R.anim.scale_down);
                return;
            case 2:
                new ActivityActionRunnable(gm, 6).run();
                return;
            case 3:
                gm.checkConnectionAndLoad();
                return;
            case 5:
                ZipExtractor.cancelExtraction();
                gm.hideDownloadCard();
                return;
            case 6:
            case 7: {
                Intent intent = new Intent(gm, MA.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                gm.startActivity(intent);
                gm.finish();
                return;
            }
            default:
                gm.dialogHelper.dismiss();
                return;
        }
    }
}
