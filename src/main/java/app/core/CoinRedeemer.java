/*
 * Adds reward coins and shows the dialogs that go with them. redeemCoins returns early on a failed
 * integrity check, on a stored flag that parses as true, or on an amount of zero or less.
 * Otherwise it makes up to three attempts to consume an item through the counter store, refreshes
 * the activity's coin count on success and records the amount in pendingCoins.
 * showCoinsAddedMessage then shows that amount, highlighted in yellow, and resets pendingCoins to
 * -1, so it has something to show only after a successful redeemCoins. showNeedCoinsDialog shows
 * the number of coins an item needs, with a button the caller supplies.
 */
package app.core;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import ir.lorrenia.Activity.GM;

public final class CoinRedeemer {
    public final GM activity;
    public final SecureCounter store;
    public final SecureStorage settings;
    public final DialogHelper dialogHost;
    public final ToastHelper logger;
    public final ResultHolder resultHolder;
    /**
     * -1 means nothing is pending; redeemCoins sets a positive amount after a successful consume,
     * and showCoinsAddedMessage clears it back to -1.
     */
    public int pendingCoins = -1;

    public CoinRedeemer(GM activity, SecureCounter store, SecureStorage settings,
                 DialogHelper dialogHost, ToastHelper logger, ResultHolder resultHolder) {
        this.activity = activity;
        this.store = store;
        this.settings = settings;
        this.dialogHost = dialogHost;
        this.logger = logger;
        this.resultHolder = resultHolder;
    }

    public final void redeemCoins(int coinsToAdd) {
        if (AppIntegrity.isTampered(activity)) return;
        String formatId = "";
        // The settings key comes from the same empty input used later for the item id and the
        // payload; only a stored value that parses as true stops the redeem.
        String billing = settings.readValue(KeyDeriver.derive(formatId));
        if ((billing != null && Boolean.parseBoolean(billing)) || coinsToAdd <= 0) {
            return;
        }
        boolean success = false;
        // Second integrity check; if it fails here, success stays false and pendingCoins keeps its
        // old value.
        if (!AppIntegrity.isTampered(activity)) {
            boolean consumed = false;
            try {
                // At most three attempts, and the loop ends as soon as a consume returns true. An
                // excluded id counts as a failed attempt, so the loop simply runs out.
                int retries = 3;
                while (retries > 0 && !consumed) {
                    String itemId = KeyDeriver.derive(formatId);
                    String payload = KeyDeriver.derive(formatId);
                    // excluded item ids are never consumed
                    if (!SecureCounter.bloomKey.equals(itemId) && !SecureCounter.orbitalCheck.equals(itemId)) {
                        consumed = store.consumeWithData(coinsToAdd, itemId, payload);
                    } else {
                        consumed = false;
                    }
                    retries--;
                }
                // The coin count is refreshed only after a successful consume; the cast assumes
                // resultHolder.storage is a GM.
                if (consumed) {
                    ((GM) resultHolder.storage).updateCoinCount();
                }
                success = consumed;
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        if (success) {
            pendingCoins = coinsToAdd;
        }
    }

    public final void showCoinsAddedMessage() {
        int coins = pendingCoins;
        if (coins > 0) {
            String message = "\u062a\u0628\u0631\u06cc\u06a9 \u062a\u0639\u062f\u0627\u062f " + coins
                    + " \u0633\u06a9\u0647 \u0647\u062f\u06cc\u0647 \u0648\u0631\u0648\u062f \u0628\u0647 \u06a9\u06cc\u0641 \u067e\u0648\u0644 \u0634\u0645\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f \u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u06a9\u0647 \u0647\u0627\u06cc \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0647 \u0628\u062e\u0634 \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u062f";
            SpannableString span = new SpannableString(message);
            String coinsText = String.valueOf(coins);
            // indexOf finds the first run of the count's digits, which is the inserted number as
            // long as no earlier part of the message contains those same digits.
            int start = message.indexOf(coinsText);
            span.setSpan(new ForegroundColorSpan(Color.YELLOW), start, start + coinsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialogHost.showDialog(span,
                    null, null, "متوجه شدم", null, null, null, true);
            // Reset so that each successful redeem shows the message only once.
            pendingCoins = -1;
        }
    }

    public final void showNeedCoinsDialog(ItemData info, View.OnClickListener listener, ResultCallback callback) {
        int amount = info.amount;
        SpannableString span = new SpannableString(format_placeholder(amount));
        // Offset 36 is where %d sits in the format string, so for an amount of 150 the yellow span
        // covers characters 36 to 38, with the end index 39 exclusive.
        span.setSpan(new ForegroundColorSpan(Color.YELLOW), 36, 36 + String.valueOf(amount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialogHost.showDialog(span, "دریافت دیتا", listener,
                null, null, "", callback, true);
    }

    private String format_placeholder(int value) {
        return String.format("مقدار سکه مورد نیاز جهت دریافت دیتا %d سکه میباشد اگر سکه کافی ندارید به فروشگاه مراجعه کنید و سکه های مورد نیاز را کسب کنید",
                Integer.valueOf(value));
    }
}
