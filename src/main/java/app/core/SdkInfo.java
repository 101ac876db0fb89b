package app.core;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import ir.lorrenia.Activity.MA;

/**
 * Asks for storage access for the main menu through its two result launchers.
 */
public final class SdkInfo {
    public final MA activity;
    public final AnalyticsEvent event;
    public final ActivityResultLauncher<Intent> settingsLauncher;
    public final ActivityResultLauncher<String> permissionLauncher;
    /** A transport event store and its upload scheduler (library role merged into this class). */
    public Object eventStore;
    public Object scheduler;

    public SdkInfo(MA activity, AnalyticsEvent event, ActivityResultLauncher<Intent> settingsLauncher, ActivityResultLauncher<String> permissionLauncher) {
        this.activity = activity;
        this.event = event;
        this.settingsLauncher = settingsLauncher;
        this.permissionLauncher = permissionLauncher;
    }

    /**
     * Opens this app's all-files access page, or the general one where that page is missing.
     */
    public final void requestAllFilesAccess() {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            settingsLauncher.launch(intent);
        } catch (Exception e) {
            settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
        }
    }

    public final void requestWritePermission() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
