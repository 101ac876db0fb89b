/*
 * Handles clicks on several buttons of the MA activity, and the action code fixed at construction
 * picks what a click does. The choices are opening the app's store page, animating the start card
 * away, sharing a store link, showing a store and website dialog, opening the rating page, showing
 * a contact dialog, or opening the system app details screen. Each store-dependent branch tests a
 * lower-cased store string with contains. Most launches fall back to a web address when the store
 * app cannot be started.
 */
package app.core;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import ir.lorrenia.Activity.MA;

import java.util.Locale;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 select the matching cases, and any other value opens the system app details
     * screen.
     */
    public final int action;
    public final MA activity;

    public MenuClickListener(MA activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                int settingsReq = MA.DEFAULT_VALUE;
                String pkg2 = this.activity.getPackageName();
                // Because the literal is "myket", isBazaar is false here, so the scheme, target
                // package and fallback all come from the myket branch.
                String store = "myket".toLowerCase(Locale.ROOT);
                boolean isBazaar = store.contains("bazaar");
                String scheme = isBazaar ? "bazaar://details?id=" : "myket://details?id=";
                String uri = TextUtil.concat(scheme, pkg2);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                String pm = isBazaar ? "com.farsitel.bazaar" : "ir.mservices.market";
                // Pinning the intent to one package makes startActivity throw
                // ActivityNotFoundException when that app cannot handle it, which sends control to
                // the web fallback in the catch.
                intent.setPackage(pm);
                try {
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                    String webUrl = isBazaar ? TextUtil.concat("https://cafebazaar.ir/app/", pkg2) : TextUtil.concat("https://myket.ir/app/", pkg2);
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
                }
                // Finishing runs after either launch succeeds; if the fallback launch itself
                // throws, the exception leaves onClick before this line and the activity stays
                // open.
                this.activity.finish();
                break;
            }
            case 1: {
                // Shrinks and fades the card to nothing over 200 ms, and ActionRunnable with code
                // 4 runs only once the animation ends.
                this.activity.gameStartCard.animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .alpha(0f)
                        .setDuration(200)
                        .setInterpolator(new AccelerateInterpolator())
                        .withEndAction(new ActionRunnable(this.activity, 4))
                        .start();
                break;
            }
            case 2: {
                MA.pulseView(this.activity.shareButton);
                MA.pulseView(this.activity.shareButton);
                // The link depends on which store name the string contains, so "myket" gives that
                // store's app page, while a string that matches neither gives a web search for the
                // package name.
                String shareStore = "myket".toLowerCase(Locale.ROOT);
                String pkg3 = this.activity.getPackageName();
                String link;
                if (shareStore.contains("bazaar")) {
                    link = TextUtil.concat("https://cafebazaar.ir/app/", pkg3);
                } else if (shareStore.contains("myket")) {
                    link = TextUtil.concat("https://myket.ir/app/", pkg3);
                } else {
                    link = TextUtil.concat("https://google.com/search?q=", pkg3);
                }
                String shareText = "🎮 مجموعه بازی‌های PSP 🎮\n\nمجموعه‌ای از بهترین بازی‌های PSP به صورت مود شده، ریمستر شده و بهینه‌سازی‌شده برای اجرا با کیفیت بالاتر در اندروید.\nدر این برنامه می‌توانید نسخه‌های ارتقایافته بازی‌ها را همراه با تکسچرهای بهبود یافته، امکانات جدید و تجربه‌ای بهتر از بازی‌های کلاسیک PSP دریافت کنید.\n\n✅ پشتیبانی از اکثر دستگاه‌های اندرویدی\n✅ نسخه‌های مود شده و بهبود یافته\n✅ آپدیت دوره‌ای و آنلاین بازی‌ها\n✅ اضافه شدن بازی‌های جدید به مرور زمان\n\nدانلود از اینجا: " + link;
                // A plain-text SEND intent is wrapped in a chooser so the user picks the target
                // app, and the text ends with the link chosen above.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                this.activity.startActivity(Intent.createChooser(shareIntent, "اشتراک‌گذاری با"));
                break;
            }
            case 3: {
                MA.pulseView(this.activity.moreButton);
                String moreStore = "myket".toLowerCase(Locale.ROOT);
                String pkg4 = this.activity.dialogHelper.context.getPackageName();
                String desc;
                String buttonText;
                int buttonColor;
                // Each branch sets the dialog text, the first button's label and its colour, and
                // the fallback with no store uses white.
                if (moreStore.contains("bazaar")) {
                    desc = "برای دیدن لیست کامل بازی‌های ما در کافه بازار روی دکمه زیر بزنید, یا از وب سایت رسمی ما بازدید کنید.";
                    buttonText = "بازار";
                    buttonColor = Color.parseColor("#66BB6A");
                } else if (moreStore.contains("myket")) {
                    desc = "برای دیدن لیست کامل بازی‌های ما در مایکت روی دکمه زیر بزنید, یا از وب سایت رسمی ما بازدید کنید.";
                    buttonText = "مایکت";
                    buttonColor = Color.parseColor("#42A5F5");
                } else {
                    desc = "برای دیدن لیست کامل بازی‌های ما از وب سایت رسمی ما بازدید کنید.";
                    buttonText = "وب سایت ما";
                    buttonColor = Color.WHITE;
                }
                // The first button gets a ClickAction holding the store string and package, the
                // second gets a DialogAction with code 2, and the third gets a null action.
                this.activity.dialogHelper.showColoredButtonsDialog(desc, buttonText, buttonColor, new ClickAction(this.activity.dialogHelper, moreStore, pkg4, 0), "وب سایت ما", Color.parseColor("#C8A2C8"), new DialogAction(this.activity.dialogHelper, 2), "بستن", Color.parseColor("#FF6B6B"), null, true);
                break;
            }
            case 4: {
                MA.pulseView(this.activity.rateButton);
                // The outer try catches any failure, including a failed web fallback, and reports
                // it through appHelper.showMessage so nothing escapes onClick.
                try {
                    String rateStore = "myket".toLowerCase(Locale.ROOT);
                    String pkgRate = this.activity.getPackageName();
                    if (rateStore.contains("bazaar")) {
                        try {
                            // This branch sends an EDIT action with a details URI pinned to that
                            // store's package, and it opens the web page if that cannot be
                            // started.
                            Intent bazaarIntent = new Intent("android.intent.action.EDIT");
                            bazaarIntent.setData(Uri.parse("bazaar://details?id=" + pkgRate));
                            bazaarIntent.setPackage("com.farsitel.bazaar");
                            this.activity.startActivity(bazaarIntent);
                        } catch (Exception e2) {
                            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://cafebazaar.ir/app/" + pkgRate)));
                        }
                    } else if (rateStore.contains("myket")) {
                        try {
                            // No package is set here, so any app registered for this scheme may
                            // handle the URI; if none can, the web page is opened.
                            Intent myketIntent = new Intent("android.intent.action.VIEW", Uri.parse("myket://comment?id=" + pkgRate));
                            this.activity.startActivity(myketIntent);
                        } catch (Exception e3) {
                            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://myket.ir/app/" + pkgRate)));
                        }
                    } else {
                        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://google.com/search?q=" + pkgRate)));
                    }
                } catch (Exception e4) {
                    this.activity.appHelper.showMessage("خطا در باز کردن صفحه امتیازدهی");
                }
                break;
            }
            case 5: {
                MA.pulseView(this.activity.referenButton);
                SpannableString message = new SpannableString("ساخته شده توسط استودیو نمونه. هر گونه کپی برداری و دستکاری پیگرد قانونی دارد و با فرد/افراد متخلف برخورد خواهیم کرد. از طریق راه های ارتباطی زیر انتقادات/پیشنهادات/مشکلات خود را برای ما ارسال کنید.");
                String telegramText = "تلگرام(ادمین)";
                String emailText = "ارسال ایمیل";
                String instagramText = "اینستاگرام";
                // The contact dialog shows three buttons, each bound to a DialogAction on the
                // helper with codes 3, 4 and 5 in that order.
                this.activity.dialogHelper.showMessageDialog(message, telegramText, new DialogAction(this.activity.dialogHelper, 3), emailText, new DialogAction(this.activity.dialogHelper, 4), instagramText, new DialogAction(this.activity.dialogHelper, 5), true);
                break;
            }
            default: {
                int getPkgReq = MA.DEFAULT_VALUE;
                try {
                    // Opens the system details screen for this package. A launch failure is only
                    // printed, so the click then does nothing.
                    Intent getPkgIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    getPkgIntent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
                    this.activity.startActivity(getPkgIntent);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                break;
            }
        }
    }
}
