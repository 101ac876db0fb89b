package app.core;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import ir.lorrenia.Activity.MA;

/**
 * The grant button of the notification dialog. The first time it asks for the permission (request
 * code 100) and records in "prefswe" that it was asked; once asked, it opens the app's
 * notification settings instead.
 */
public final class NotificationPermissionCallback implements View.OnClickListener {
    public final MA activity;
    public final boolean alreadyAsked;

    public NotificationPermissionCallback(MA activity, boolean alreadyAsked) {
        this.activity = activity;
        this.alreadyAsked = alreadyAsked;
    }

    @Override
    public final void onClick(View v) {
        if (alreadyAsked) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
            return;
        }
        activity.getSharedPreferences("prefswe", 0).edit().putBoolean("granted_notif_permission", true).apply();
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
    }
}
