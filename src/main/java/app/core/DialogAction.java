package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.lorrenia.Downloader.DownloadManager;
import ir.lorrenia.Downloader.ZipExtractor;

/**
 * Dialog buttons. On the main menu's dialogs (a DialogHelper target): 2 opens the website, 3 the
 * admin's Telegram, 4 an e-mail to support, 5 the Instagram page. On the game menu's download
 * dialogs (a DownloadController target): 0 stops the extraction, 1 cancels the download, 2 and 3
 * close the dialogs.
 */
public final class DialogAction implements View.OnClickListener {
    public static final String WEBSITE_URL = "https://app.storefront.example/";
    public static final String TELEGRAM_URL = "https://t.me/example_helpdesk_bot";
    public static final String SUPPORT_EMAIL = "support@app.storefront.example";
    public static final String INSTAGRAM_URL = "https://instagram.com/app.storefront.example";

    public final Object target;
    public final int action;

    public DialogAction(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (target instanceof DialogHelper) {
            Context context = ((DialogHelper) target).context;
            switch (action) {
                case 3:
                    openLink(context, TELEGRAM_URL, "org.telegram.messenger");
                    return;
                case 4:
                    Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
                    try {
                        context.startActivity(Intent.createChooser(mail, "ارسال ایمیل"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                case 5:
                    openLink(context, INSTAGRAM_URL, "com.instagram.android");
                    return;
                default:
                    openLink(context, WEBSITE_URL, null);
                    return;
            }
        }
        DownloadController controller = (DownloadController) target;
        switch (action) {
            case 0:
                ZipExtractor.cancelExtraction();
                return;
            case 1:
                DownloadManager downloadManager = (DownloadManager) controller.downloadManager;
                if (downloadManager != null) {
                    downloadManager.onStoppedFromNotification();
                }
                return;
            default:
                ((DialogHelper) controller.dialog).dismiss();
                return;
        }
    }

    /**
     * Opens the link in the given app, or in any app that takes it when that one is missing.
     */
    public static void openLink(Context context, String url, String appPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (appPackage != null) {
            intent.setPackage(appPackage);
            try {
                context.startActivity(intent);
                return;
            } catch (Exception e) {
                intent.setPackage(null);
            }
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
