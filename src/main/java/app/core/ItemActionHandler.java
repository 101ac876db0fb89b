/*
 * Routes a tap on a list item through a chain of guards before acting on it. An open search box is
 * closed and the tap consumed. Running delete, extract or download work then either blocks the tap
 * with a toast or dialog, or is stopped and cleared. The item is found by a key built from the
 * centred tile and the tapped position. Its action either opens a link or runs an AdLoadRunnable,
 * directly or through presenter steps. showItemList separately swaps the vertical adapter's
 * contents for the group stored under a position.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Downloader.DownloadForegroundService;
import ir.lorrenia.Downloader.DownloadManager;
import ir.lorrenia.Downloader.ExtractForegroundService;
import ir.lorrenia.Downloader.ZipExtractor;
import ir.lorrenia.Helper.DeleteForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles click dispatch for grid/list items, confirmation dialogs and
 * loading an item's sub-list into the vertical list.
 */
public final class ItemActionHandler {
    public final GM activity;

    public ItemActionHandler(GM activity) {
        this.activity = activity;
    }

    public void handleItemClick(int position) {
        // While the search box is open, a tap only closes it and hides the keyboard; the item is
        // not acted on.
        if (activity.backHandler.opened) {
            activity.backHandler.opened = false;
            activity.backHandler.searchInput.clearFocus();
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.backHandler.context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.backHandler.searchInput.getWindowToken(), 0);
            }
            activity.backHandler.hideSearchClearText();
            return;
        }
        // Only waits until no other thread holds the shared lock.
        synchronized (ServiceStateLock.LOCK) {
        }
        AtomicBoolean deleting = DeleteForegroundService.running;
        // Checked in order: an active delete wins over extraction, and extraction over an active
        // or paused download; each shows a message and stops here.
        if (deleting.get() || DownloadForegroundService.isServiceRunning() || ExtractForegroundService.isServiceRunning()) {
            if (deleting.get()) {
                ((ToastHelper) activity.presenter.toaster)
                        .show("\u06cc\u06a9 \u0639\u0645\u0644\u06cc\u0627\u062a \u062d\u0630\u0641 \u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062c\u0627\u0645\u0647 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f .");
                return;
            }
            if (ZipExtractor.isExtracting()) {
                ((DialogHelper) activity.presenter.dialog)
                        .showDialog("\u06cc\u06a9 \u0627\u0633\u062a\u062e\u0631\u0627\u062c \u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062c\u0627\u0645 \u0647\u0633\u062a \u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u062c\u062f\u06cc\u062f \u0627\u0628\u062a\u062f\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u0627\u0633\u062a\u062e\u0631\u0627\u062c \u062a\u06a9\u0645\u06cc\u0644 \u0634\u0648\u062f \u06cc\u0627 \u0627\u0633\u062a\u062e\u0631\u0627\u062c \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0646\u06cc\u062f",
                                "\u062a\u0648\u0642\u0641 \u0627\u0633\u062a\u062e\u0631\u0627\u062c", new DialogAction(activity.presenter, 0), null,
                                null, "\u0628\u06cc\u062e\u06cc\u0627\u0644", null, true);
                return;
            }
            DownloadManager downloadManager = (DownloadManager) activity.presenter.downloadManager;
            if (downloadManager != null && downloadManager.isDownloadActiveOrPaused()) {
                ((DialogHelper) activity.presenter.dialog)
                        .showDialog("\u06cc\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062c\u0627\u0645 \u0647\u0633\u062a \u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u062c\u062f\u06cc\u062f \u0627\u0628\u062a\u062f\u0627 \u062f\u0627\u0646\u0644\u0648\u062f \u0631\u0627 \u0644\u063a\u0648 \u06a9\u0646\u06cc\u062f",
                                "\u0644\u063a\u0648 \u062f\u0627\u0646\u0644\u0648\u062f", new DialogAction(activity.presenter, 1), null, null,
                                "\u0628\u06cc\u062e\u06cc\u0627\u0644", null, false);
                return;
            }
            // Reached when a service reports running but no delete, extraction or active or paused
            // download blocks the tap: leftover download state is paused, cleaned up and reset,
            // and the extract service is stopped so the tap can proceed.
            DownloadManager pausingManager = (DownloadManager) activity.presenter.downloadManager;
            if (pausingManager != null) {
                pausingManager.pauseDownload();
            }
            DownloadManager cleanupManager = (DownloadManager) activity.presenter.downloadManager;
            if (cleanupManager != null) {
                cleanupManager.cleanup();
            }
            activity.presenter.resetState();
            ZipExtractor.cancelExtraction();
            Context context = (GM) activity.presenter.activity;
            context.stopService(new Intent(context, ExtractForegroundService.class));
        }
        // The indicator is dismissed in this method only on the not-found, click and null-action
        // paths or after a caught exception; for the other actions it is still shown when this
        // method returns.
        activity.dialogHelper.showLoading();
        // For example, centred tile 3 and position 5 give "item_3_5". The first matching item wins.
        String slotKey = "item_" + activity.soundController.lastPosition + "_" + position;
        ArrayList itemList = activity.verticalItems;
        int size = itemList.size();
        ItemData item = null;
        for (int index = 0; index < size; index++) {
            ItemData candidate = (ItemData) itemList.get(index);
            if (candidate.slotId.equals(slotKey)) {
                item = candidate;
                break;
            }
        }
        if (item == null) {
            activity.dialogHelper.dismissLoading();
            return;
        }
        // Click items open a link from item.links with ACTION_VIEW instead of running the
        // runnable; a blank link or an empty list shows a toast, and any exception from parsing or
        // starting the activity shows an error toast.
        if ("click".equals(item.action)) {
            activity.dialogHelper.dismissLoading();
            try {
                ArrayList<String> links = item.links;
                if (!links.isEmpty()) {
                    String link = selectInstallSourceLink(links);
                    if (link.trim().isEmpty()) {
                        activity.toastHelper.show("لینک تعریف نشده است");
                    } else {
                        activity.startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                } else {
                    activity.toastHelper.show("لینک تعریف نشده است");
                }
            } catch (Exception e) {
                activity.toastHelper.show("خطا در باز کردن لینک");
            }
            return;
        }
        AdLoadRunnable runnable = new AdLoadRunnable(activity, item.forceLoad, item.key, item);
        try {
            String action = item.action;
            // A null action is handled before the switch, because switching on a null string
            // throws NullPointerException.
            if (action == null) {
                activity.dialogHelper.dismissLoading();
                runnable.run();
                return;
            }
            // download_game and update_game hand the item and runnable to two different presenter
            // steps; any other action runs the runnable at once.
            switch (action) {
                case "download_game":
                    activity.presenter.confirmDeleteThenRun(item, runnable);
                    return;
                case "update_game":
                    activity.presenter.checkFilesThenRun(item, runnable);
                    return;
                default:
                    runnable.run();
                    return;
            }
        } catch (Exception e) {
            activity.dialogHelper.dismissLoading();
            activity.toastHelper.show("خطا در پردازش درخواست");
        }
    }

    /**
     * Callers pass a non-empty list. A single link is returned as is; with two or more, the fixed
     * literal is tested for a substring it does not contain, so the first link is returned.
     */
    private String selectInstallSourceLink(ArrayList<String> links) {
        if (links.size() < 2) {
            return String.valueOf(links.get(0));
        }
        return "myket".toLowerCase(Locale.ROOT).contains("bazaar")
                ? String.valueOf(links.get(1))
                : String.valueOf(links.get(0));
    }

    /**
     * An absent position key returns without touching the list or fading in the UI.
     */
    public void showItemList(int position) {
        HashMap<Integer, List<ItemData>> grouped = activity.horizontalBindings;
        if (!grouped.containsKey(position)) return;
        ListState adapter = activity.verticalAdapter;
        List newItems = grouped.get(position);
        List items = adapter.items;
        // Contents are copied into the adapter's own list only when they differ element by
        // element, so the adapter keeps the same list instance and an unchanged group skips a full
        // rebind.
        if (items == null || !items.equals(newItems)) {
            items.clear();
            if (newItems != null) {
                items.addAll(newItems);
            }
            // -1 clears the selection, since positions in the old list no longer apply.
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        }
        // Runs whenever the key exists, even when the contents were unchanged.
        activity.fadeInUi();
    }
}
