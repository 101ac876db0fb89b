/*
 * One click listener class serves several buttons, and the action code fixed at construction picks
 * what a click does. The three Object arguments have no fixed type: each branch casts them to what
 * it expects, so a mismatched argument throws ClassCastException on click. Code 0 opens a
 * developer page in a store app or on the web, code 1 hands a file, activity and dialog to
 * DownloadManager, code 2 spends coins to unlock an item, code 8 delegates to ClickDispatcher, and
 * any other code resolves a mapped file name and starts a download through DownloadController.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.MA;
import ir.lorrenia.Downloader.DownloadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

// Click listener that dispatches on the action code given at construction
public final class ClickAction implements View.OnClickListener {
   /**
    * Codes 0, 1, 2 and 8 have their own branches; every other value runs the default download
    * branch.
    */
   public final int action;
   /**
    * The meaning of the three arguments depends on the action; each branch documents its own
    * casts.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;

   public ClickAction(final Object arg1, final Object arg2, final Object arg3, final int actionCode) {
      action = actionCode;
      firstArg = arg1;
      secondArg = arg2;
      thirdArg = arg3;
   }

   /**
    * Leaves secondArg and thirdArg null, which suits action 8 because that branch reads only
    * firstArg.
    */
   public ClickAction(final Object arg1, final int actionCode) {
      this(arg1, null, null, actionCode);
   }

   @Override
   public final void onClick(final View clickedView) {
      switch (action) {
         // Arguments are the DialogHelper that supplies the context, the store type and the
         // package name.
         case 0: {
            final DialogHelper dialog = (DialogHelper) firstArg;
            final String storeType = (String) secondArg;
            final String packageName = (String) thirdArg;
            final Context ctx = dialog.context;
            try {
               // The store type is matched by substring and "bazaar" is tested first, so a value
               // containing both store words goes to Bazaar; a value containing neither opens the
               // generic storefront URL.
               if (!storeType.contains("bazaar")) {
                  if (!storeType.contains("myket")) {
                     Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app.storefront.example/"));
                     ctx.startActivity(intent);
                     return;
                  }
                  // startActivity throws when no app handles the myket scheme, and that exception
                  // drops to the web page; if the web launch also throws, the outer catch takes
                  // it.
                  try {
                     Intent appIntent = new Intent("android.intent.action.VIEW");
                     appIntent.setData(Uri.parse("myket://developer/" + packageName));
                     ctx.startActivity(appIntent);
                     return;
                  } catch (Exception ignored) {
                     Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://myket.ir/app/" + packageName));
                     ctx.startActivity(webIntent);
                     return;
                  }
               }

               try {
                  Intent appIntent = new Intent("android.intent.action.VIEW");
                  appIntent.setData(Uri.parse("bazaar://collection?slug=by_author&aid=sample_author"));
                  // Pinning the package makes the launch throw when the Bazaar app is absent,
                  // which sends control to the web fallback.
                  appIntent.setPackage("com.farsitel.bazaar");
                  ctx.startActivity(appIntent);
                  return;
               } catch (Exception ignored) {
                  try {
                     Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://cafebazaar.ir/app/" + packageName));
                     ctx.startActivity(webIntent);
                     return;
                  } catch (Exception finalErr) {
                     // fall through to error logging
                  }
               }
            } catch (Exception err) {
               // fall through to error logging
            }
            // Reached only when every launch attempt threw; the message is logged only when the
            // context is an MA.
            if (ctx instanceof MA) {
               ((MA) ctx).appHelper.log("خطا در باز کردن صفحه توسعه‌دهنده");
            }
            return;
         }

         // Forwards the file, activity and dialog together with the clicked view.
         case 1: {
            DownloadManager.deleteZipAndDismiss(
               (File) firstArg,
               (Activity) secondArg,
               (Dialog) thirdArg,
               clickedView
            );
            return;
         }

         // Arguments are the GM activity, the item to unlock and its coin price. The order
         // matters: integrity and price checks come first, then the balance, then the unlock flag
         // is saved before any coins are taken, so coins are never spent on an item whose flag
         // could not be stored.
         case 2: {
            final GM activity = (GM) firstArg;
            final ItemData item = (ItemData) secondArg;
            final Integer coinCost = (Integer) thirdArg;

            final CoinRedeemer redeemer = activity.menuController;
            final String featureKey = item.sku;
            final int amount = coinCost;
            final SecureStorage prefs = redeemer.settings;
            final SecureCounter balance = redeemer.store;
            final ToastHelper toast = redeemer.logger;

            if (AppIntegrity.isTampered(redeemer.activity)) {
               toast.show("خطای امنیتی رخ داد");
               return;
            }
            if (amount <= 0) {
               toast.show("قیمت این مورد نامعتبر است. بعداً دوباره تلاش کنید.");
               return;
            }

            try {
               // Example: a balance of 30 and a price of 50 reports that 20 more coins are needed.
               if (balance.currentValue() < amount) {
                  int missing = amount - balance.currentValue();
                  toast.show("سکه کافی ندارید. " + missing + " سکه دیگر نیاز دارید.");
                  return;
               }

               if (!prefs.storeValue(featureKey, KeyDeriver.derive(""))) {
                  toast.show("مشکلی در ذخیره‌سازی بوجود آمد.");
                  return;
               }

               // The earlier balance check does not guarantee this succeeds, so on failure the
               // saved flag is overwritten with "false" to undo the unlock.
               if (!balance.tryConsume(amount)) {
                  prefs.storeValue(featureKey, "false");

                  int missingNow = amount - balance.currentValue();
                  // Clamped so the message never asks for zero or fewer coins; with a balance of
                  // 50 and a price of 50, the difference 0 is shown as 1.
                  if (missingNow < 1) missingNow = 1;
                  toast.show("سکه کافی ندارید. " + missingNow + " سکه دیگر نیاز دارید.");
                  return;
               }


               // After the coins are spent, the coin display is refreshed and the follow-up
               // runnable is posted to the main thread.
               GM main = (GM) redeemer.resultHolder.storage;

               main.updateCoinCount();
               activity.mainHandler.post(new CoinsAddedRunnable(activity, item, 0));

            } catch (final Exception e) {
               // An exception here is only printed, and the user sees no message.
               e.printStackTrace();
            }
            return;
         }

         case 8:
            // Retry of the store's config load: the same as the store's retry button.
            new ClickDispatcher(firstArg, 8).onClick(clickedView);
            return;

         // Arguments are the DownloadController, the chosen DownloadOption and the ItemData to
         // download. The option key is looked up in the host's verticalBindings to get the real
         // file name, and the download starts only if that file exists under the host's storage
         // path.
         default: {
            final DownloadController controller = (DownloadController) firstArg;
            final DownloadOption entry = (DownloadOption) secondArg;
            final ItemData itemData = (ItemData) thirdArg;

            ToastHelper toast = (ToastHelper) controller.toaster;
            DialogHelper dlg = (DialogHelper) controller.dialog;

            String logicalName = entry.key;
            GM host = (GM) ((CoinsProvider) controller.contextHolder).owner;
            HashMap<String, String> map = host.verticalBindings;

            if (map.containsKey(logicalName)) {
               String actualFromMap = map.get(logicalName);
               File check = new File(host.storagePath, actualFromMap);

               if (check.exists()) {
                  // Copies params so the original item stays unchanged; index 2 is replaced with
                  // the mapped name, which needs at least three entries or set throws
                  // IndexOutOfBoundsException.
                  ArrayList<String> newParams = new ArrayList<>(itemData.params);
                  newParams.set(2, actualFromMap);

                  // Same item in every field except params.
                  ItemData updated = new ItemData(
                     itemData.type,
                     itemData.sku,
                     itemData.name,
                     itemData.price,
                     itemData.currency,
                     newParams,
                     itemData.imageUrl,
                     itemData.description,
                     itemData.iconUrl,
                     itemData.downloadUrl,
                     itemData.fileName
                  );

                  controller.startDownloadFromParams(updated);
               } else {
                  // The mapping exists but the file does not: the dialog closes and the option's
                  // own error message is shown.
                  dlg.dismiss();
                  toast.show(entry.errorMessage);
               }
            } else {
               // The key has no mapping, so the dialog closes with a fixed message.
               dlg.dismiss();
               toast.show("مسیر مورد نظر یافت نشد");
            }
            return;
         }
      }
   }
}
