package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Buttons of the main menu's exit dialog: action 0 closes the app's screen; action 1 opens the
 * app's rating page in Myket, or its web page when Myket is missing.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final DialogHelper dialogHelper;
    public final int action;

    public DialogButtonListener(DialogHelper dialogHelper, int action) {
        this.dialogHelper = dialogHelper;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = (Activity) dialogHelper.context;
        if (action == 0) {
            activity.finish();
            return;
        }
        String pkg = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("myket://comment?id=" + pkg)));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://myket.ir/app/" + pkg)));
        }
    }
}
