/*
 * Collaborators sit in untyped public fields cast at each use (GM for storagePath and its lookup
 * maps, DialogHelper, ToastHelper, TaskRunner), so they must be assigned after construction and
 * before any method that uses them runs. Item data is checked by resolving ids through cacheMap to
 * files under storagePath, and the check methods then stop with a toast, open a dialog or run the
 * caller's action. A download goes from show to startDownloadFromParams to
 * checkFreeSpaceAndDownload, and ends in either a UI-thread hint or an executor task.
 */
package app.core;

import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Downloader.DownloadForegroundService;
import ir.lorrenia.Downloader.DownloadState;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The game menu's download presenter: checks an item's data on disk, asks before deleting or
 * re-downloading it, offers its download options and starts the download.
 */
public final class DownloadController {
    /**
     * Each field is cast where it is used, so a field holding the wrong type only fails with a
     * ClassCastException when a method reaches it.
     */
    public Object activity;
    public Object downloadManager;
    public Object contextHolder;
    public Object executor;
    public Object dialog;
    public Object toaster;

    /**
     * Null or empty ids give false. A String cacheMap entry names one file, any other entry is
     * cast to a list of names, and an id with no entry is itself the file name; every name is
     * resolved under storagePath.
     */
    public boolean isFileAvailable(String itemId, int fileCheckType) {
        GM activity = (GM) this.activity;
        if (itemId == null || itemId.isEmpty()) return false;
        if (activity.cacheMap.containsKey(itemId)) {
            Object value = activity.cacheMap.get(itemId);
            if (value instanceof String) {
                return new File(activity.storagePath, (String) value).exists();
            }
            boolean allOk = true;
            boolean anyOk = false;
            // For [a, b] with only a on disk, type 1 gives false and type 2 gives true; an empty
            // list gives true for type 1 only.
            List<String> files = (List<String>) value;
            for (String filename : files) {
                if (new File(activity.storagePath, filename).exists()) {
                    anyOk = true;
                } else {
                    allOk = false;
                }
            }
            // type 1 needs every file, any other type needs at least one
            return fileCheckType == 1 ? allOk : anyOk;
        } else {
            return new File(activity.storagePath, itemId).exists();
        }
    }

    /**
     * Runs the action only when the item's data is on disk and it has no type-1 options; a null
     * key or absent data shows the item's message as a toast and dismisses the dialog.
     */
    public void checkFilesThenRun(ItemData purchaseInfo, Runnable action) {
        final DialogHelper customDialog = (DialogHelper) dialog;
        ToastHelper toastHelper = (ToastHelper) toaster;
        String key = purchaseInfo.key;

        if (key == null) {
            toastHelper.show(purchaseInfo.message);
            customDialog.dismiss();
            return;
        }

        GM activity = (GM) this.activity;
        boolean exists = false;
        if (activity.cacheMap.containsKey(key)) {
            Object value = activity.cacheMap.get(key);
            // Unlike isFileAvailable, one existing file in a list is enough here, and an entry
            // that is neither a list nor a String falls back to the key as the file name instead
            // of being cast.
            if (value instanceof List) {
                for (String f : (List<String>) value) {
                    if (new File(activity.storagePath, f).exists()) {
                        exists = true;
                        break;
                    }
                }
            } else if (value instanceof String) {
                exists = new File(activity.storagePath, (String) value).exists();
            } else {
                exists = new File(activity.storagePath, key).exists();
            }
        } else {
            exists = new File(activity.storagePath, key).exists();
        }

        if (!exists) {
            toastHelper.show(purchaseInfo.message);
            customDialog.dismiss();
            return;
        }

        ImmutableMapBuilder options = purchaseInfo.options;
        // Type-1 options replace the action: the options dialog opens and the given action is not
        // run from here.
        if (options != null && options.type == 1) {
            showDownloadOptions(purchaseInfo, options);
        } else {
            action.run();
        }
    }

    public void stopDownloadService() {
        GM activity = (GM) this.activity;
        // The stop request is sent through startService, so the running service receives
        // STOP_DOWNLOAD as a start command.
        Intent stopIntent = new Intent(activity, DownloadForegroundService.class);
        stopIntent.setAction("STOP_DOWNLOAD");
        activity.startService(stopIntent);
    }

    /**
     * The action runs at once for a null key, for data not yet on disk, or for a group with no
     * cached files. A missing required file ends with the message toast, and only existing data
     * with a non-empty group list reaches the delete prompt.
     */
    public void confirmDeleteThenRun(final ItemData purchaseInfo, final AdLoadRunnable action) {
        final GM activity = (GM) this.activity;
        final DialogHelper dialog = (DialogHelper) this.dialog;
        if (purchaseInfo.requiredFile != null && !purchaseInfo.requiredFile.isEmpty() && !isFileAvailable(purchaseInfo.requiredFile, 2)) {
            ((ToastHelper) toaster).show(purchaseInfo.message);
            dialog.dismiss();
            return;
        }
        String key = purchaseInfo.key;
        if (key == null) {
            action.run();
            return;
        }
        String fileCheckType = (String) activity.pendingMap.get(key);
        // A pending value of any, in any letter case, needs just one file to exist; an absent or
        // different value needs every file.
        int checkType = (fileCheckType != null && fileCheckType.equalsIgnoreCase("any")) ? 2 : 1;
        if (!isFileAvailable(key, checkType)) {
            action.run();
            return;
        }
        dialog.dismiss();
        String groupId = purchaseInfo.groupKey;
        if (groupId == null || !activity.itemCacheMap.containsKey(groupId)) {
            action.run();
            return;
        }
        final List<String> files = (List<String>) activity.itemCacheMap.get(groupId);
        if (files == null || files.isEmpty()) {
            action.run();
            return;
        }
        String message = "دیتای این بازی از قبل روی دستگاه وجود دارد.\n" +
                "اگر می\u200cخواهید همه فایل\u200cهای دیتا به\u200cطور کامل حذف شوند، گزینه «حذف دیتا» را بزنید.\n" +
                "اگر هنگام استخراج، عملیات را متوقف کرده\u200cاید و فایل نهایی ناقص یا خراب شده است، ابتدا دیتا را حذف کنید و سپس دوباره درخواست دهید تا استخراج از ابتدا انجام شود.";

        dialog.showDialog(message,
                "حذف دیتا",
                new ConfirmDeleteAction(this, 4, files),
                null, null,
                "انصراف",
                new DialogAction(this, 3),
                false);
    }

    /**
     * Options appear in reverse of their stored order, each with a ClickAction, followed by a
     * cancel entry with DialogAction code 2. Only the first three pairs reach the dialog: options
     * [A, B] give B, A, cancel, while [A, B, C] give C, B, A and the cancel entry is not passed.
     */
    public void showDownloadOptions(ItemData purchaseInfo, ImmutableMapBuilder options) {
        final ArrayList list = new ArrayList();
        final ArrayList actions = new ArrayList();
        Object mLabel = options.entries;
        List<DownloadOption> list1 = new ArrayList<>((ArrayList) mLabel);
        Collections.reverse(list1);
        for (DownloadOption option : list1) {
            list.add(option.label);
            actions.add(new ClickAction(this, option, purchaseInfo, 3));
        }

        list.add("انصراف");
        actions.add(new DialogAction(this, 2));

        final DialogHelper customDialog = (DialogHelper) dialog;

        String title = (String) options.title;
        String button1Text = !list.isEmpty() ? (String) list.get(0) : null;
        Object mListener = !actions.isEmpty() ? (View.OnClickListener) actions.get(0) : null;
        String button2Text = list.size() > 1 ? (String) list.get(1) : null;
        Object button2Listener = actions.size() > 1 ? (View.OnClickListener) actions.get(1) : null;
        String button3Text = list.size() > 2 ? (String) list.get(2) : null;
        Object button3Listener = actions.size() > 2 ? (View.OnClickListener) actions.get(2) : null;
        boolean showCheckbox = false;

        customDialog.showDialog(title, button1Text, (View.OnClickListener) mListener, button2Text, (View.OnClickListener) button2Listener, button3Text, (View.OnClickListener) button3Listener, showCheckbox);
    }

    public void startDownloadFromParams(ItemData purchaseInfo) {
        final GM activity = (GM) this.activity;
        final DialogHelper customDialog = (DialogHelper) dialog;

        try {
            // params holds size, URL, file name, checksum and mode at indexes 0 to 4; fewer entries
            // or a value that does not parse show the server error dialog.
            if (purchaseInfo.params.size() >= 5) {
                // For params [1048576, url, data.zip, sum, 2] this gives a required size of
                // 1048576 bytes, a target of storagePath/data.zip and mode 2.
                long requiredSize = Long.parseLong(purchaseInfo.params.get(0));
                String fileUrl = purchaseInfo.params.get(1);
                String targetFileName = purchaseInfo.params.get(2);
                String fileChecksum = purchaseInfo.params.get(3);
                int mode = Integer.parseInt(purchaseInfo.params.get(4));

                String targetPath = activity.storagePath;
                if (targetFileName != null && !targetFileName.isEmpty()) {
                    targetPath = new File(activity.storagePath, targetFileName).getAbsolutePath();
                }

                checkFreeSpaceAndDownload(purchaseInfo, requiredSize, fileUrl, targetPath, fileChecksum, mode);
            } else {
                customDialog.dismiss();
                customDialog.showDialog(" متاسفانه خطای در سمت سرور رخ داده دقایقی بعد تلاش کنید اگر مشکل رفع نشد با پشتیبان تماس بگسرید  ", null, null, "متوجه شدم", null, null, null, true);
            }
        } catch (Exception e) {
            customDialog.dismiss();
            customDialog.showDialog(" متاسفانه خطای در سمت سرور رخ داده دقایقی بعد تلاش کنید اگر مشکل رفع نشد با پشتیبان تماس بگسرید  ", null, null, "متوجه شدم", null, null, null, true);
        }
    }

    public void checkFreeSpaceAndDownload(ItemData purchaseInfo, long requiredSize, String fileUrl, String targetPath, String fileChecksum, int mode) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Free space is measured on the data partition, not on targetPath's, as available blocks
        // times block size. For example, 1000 blocks of 4096 bytes give 4,096,000 bytes, which is
        // below a required 5,000,000, so the hint shows; a size equal to the free space still
        // downloads.
        long availableBytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();

        if (availableBytes < requiredSize) {
            ((GM) activity).runOnUiThread(new MemoryHintTask(this, mode, 0));
        } else {
            ((TaskRunner) executor).runAsync(new AdManager(this, fileUrl, targetPath, fileChecksum, purchaseInfo, 5));
        }
    }

    /**
     * Runs once an item may be fetched (unlocked, or free): its data download starts.
     */
    public void show(ItemData item) {
        startDownloadFromParams(item);
    }

    /**
     * Leftover download state is cleared, and a download service still running is stopped.
     */
    public void resetState() {
        DownloadState.getInstance().fullReset();
        // startService would create the service if it were not running, so the stop intent is sent
        // only when isServiceRunning reports it alive.
        if (DownloadForegroundService.isServiceRunning()) stopDownloadService();
    }

    public DownloadController() {}
}
