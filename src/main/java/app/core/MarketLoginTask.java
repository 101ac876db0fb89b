/*
 * Runnable that performs one of three actions on a shared PurchaseManager, chosen by the action
 * code fixed at construction. Code 0 starts the manager's connection, code 1 launches a market
 * login screen whose result returns to the calling activity, and any other code acts as a timeout.
 * The timeout reads and clears the manager's busy flag, which is state shared with the manager, so
 * a message appears only while the manager is still waiting.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public final class MarketLoginTask implements Runnable {

    public final int action;

    public final PurchaseManager manager;

    /**
     * Action codes: 0 connects, 1 opens the login screen, and any other value runs the timeout
     * branch.
     */
    public MarketLoginTask(PurchaseManager purchaseManager, int i) {
        this.action = i;
        this.manager = purchaseManager;
    }

    @Override
    public final void run() {
        int i = this.action;
        PurchaseManager manager = this.manager;
        switch (i) {
            case 0:
                manager.startConnection();
                return;
            case 1:
                ToastHelper toastHelper = manager.messages;
                Context requireActivity = manager.context;
                try {
                    // The market name is a fixed constant, so the first keyword test fails and the
                    // second passes, sending control to the deep link just below.
                    String lowerCase = "myket".toLowerCase(Locale.ROOT);
                    if (!lowerCase.contains("bazaar")) {
                        if (lowerCase.contains("myket")) {
                            try {
                                // Casting the context to Activity throws when it is not one, and
                                // the catch then shows an error toast. On success the result comes
                                // back to that activity with request code 1001.
                                Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse("myket://login"));
                                intent.setPackage("ir.mservices.market");
                                ((Activity) requireActivity).startActivityForResult(intent, 1001);
                                return;
                            } catch (Exception ignored) {
                                toastHelper.show("خطا در باز کردن صفحه ورود مایکت");
                                return;
                            }
                        } else {
                            // A name matching neither keyword opens nothing.
                            return;
                        }
                    }
                    // Reached only when the lower-cased name contains the first keyword.
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.setData(Uri.parse("bazaar://login"));
                        intent2.setPackage("com.farsitel.bazaar");
                        ((Activity) requireActivity).startActivityForResult(intent2, 1001);
                        return;
                    } catch (Exception ignored2) {
                        toastHelper.show("خطا در باز کردن صفحه ورود بازار");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                break;
            default:
                // No answer from the market arrived in time: stop waiting and tell the user.
                if (manager.busy) {
                    // The flag is cleared before the toast, so a repeated timeout run shows no
                    // second message.
                    manager.busy = false;
                    manager.messages.show("پاسخی از مارکت دریافت نشد");
                    return;
                }
                return;
        }
    }
}
