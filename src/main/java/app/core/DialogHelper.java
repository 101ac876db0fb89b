/*
 * Keeps at most one message dialog and one loading dialog for one context. Opening a message
 * dialog first closes the previous one, and opening the loading dialog does nothing while one is
 * already showing. Neither opens on a finishing or destroyed activity. Many public methods are
 * aliases that only forward to showDialog, showLoading or dismissLoading.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.garranix.garranix.R;
import org.garranix.garranix.databinding.DialogBinding;
import org.garranix.garranix.databinding.DialognetBinding;

/**
 * The app's dialogs on one activity: a message dialog with up to three buttons (the "dialog"
 * layout) and a loading dialog (the "dialognet" layout). A button with no text is hidden; any
 * button first closes its dialog and then runs its listener, if it has one.
 */
public final class DialogHelper {
    public final Context context;
    /**
     * The current message dialog, or null after it is dismissed; each new message dialog replaces
     * it.
     */
    public Dialog dialog;
    /**
     * The loading dialog opened by this helper, or null when none is open.
     */
    public Dialog loadingDialog;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public final void showDialog(CharSequence message, String text1, View.OnClickListener listener1, String text2, View.OnClickListener listener2, String text3, View.OnClickListener listener3, boolean cancelable) {
        // A color of 0 for every button keeps the layout's own text colors.
        showColoredButtonsDialog(message, text1, 0, listener1, text2, 0, listener2, text3, 0, listener3, cancelable);
    }

    public final void showMessageDialog(CharSequence message, String text1, View.OnClickListener listener1, String text2, View.OnClickListener listener2, String text3, View.OnClickListener listener3, boolean cancelable) {
        showDialog(message, text1, listener1, text2, listener2, text3, listener3, cancelable);
    }

    public final void showMessage(CharSequence message, String text1, View.OnClickListener listener1, String text2, View.OnClickListener listener2, String text3, View.OnClickListener listener3, boolean cancelable) {
        showDialog(message, text1, listener1, text2, listener2, text3, listener3, cancelable);
    }

    /**
     * "Coins added" message with the amount in yellow.
     */
    public final void showCoinsAdded(int coins) {
        String message = "تبریک تعداد " + coins + " سکه به کیف پول شما اضافه شد";
        SpannableString styled = new SpannableString(message);
        // The yellow span covers the first occurrence of the count's digits in the message.
        int start = message.indexOf(String.valueOf(coins));
        styled.setSpan(new ForegroundColorSpan(Color.YELLOW), start, start + String.valueOf(coins).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the second button is shown; with no listener it simply closes the dialog.
        showDialog(styled, null, null, "متوجه شدم", null, null, null, true);
    }

    public final void showWaitDialog() {
        showLoading();
    }

    public final void clearDialogs() {
        dismiss();
    }

    /**
     * A message with a single close button.
     */
    public final void showMessage(String message) {
        showDialog(message, null, null, "بستن", null, null, null, true);
    }

    /**
     * A color of 0 keeps the layout's text color.
     */
    public final void showColoredButtonsDialog(CharSequence message, String text1, int color1, View.OnClickListener listener1, String text2, int color2, View.OnClickListener listener2, String text3, int color3, View.OnClickListener listener3, boolean cancelable) {
        // The call is dropped without any message when the activity is finishing or destroyed.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // The previous message dialog is closed first, so the field always refers to the one that
        // is visible.
        dismissDialog();
        Dialog newDialog = new Dialog(context);
        DialogBinding binding = DialogBinding.inflate(LayoutInflater.from(context));
        newDialog.setContentView(binding.getRoot());
        newDialog.setCancelable(cancelable);
        Window window = newDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_background);
        }
        Typeface typeface = DeferredUtils.getTypeface(context);
        binding.dialogTitle.setText(message);
        binding.dialogTitle.setTypeface(typeface);
        // The buttons okay, rat and cancel take the first, second and third text and listener
        // pairs.
        setupButton(newDialog, binding.okay, text1, color1, listener1, typeface);
        setupButton(newDialog, binding.rat, text2, color2, listener2, typeface);
        setupButton(newDialog, binding.cancel, text3, color3, listener3, typeface);
        // Stored before show(), so dismissDialog and dismiss can close it from then on.
        dialog = newDialog;
        newDialog.show();
        applyWidth(newDialog);
    }

    public final void setupButton(Dialog owner, TextView button, String text, int color, View.OnClickListener listener, Typeface typeface) {
        // Only null hides a button; an empty string still shows an empty button.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setTypeface(typeface);
        if (color != 0) {
            button.setTextColor(color);
        }
        // The click closes the dialog that owns the button rather than whatever the field holds at
        // that moment, and only then runs the listener. A listener that opens a new dialog
        // therefore keeps it open.
        button.setOnClickListener(v -> {
            owner.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 85% of the shorter screen side, kept within 280 to 600 dp.
     */
    public final void applyWidth(Dialog shown) {
        Window window = shown.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: 1080 by 2400 px at density 3 gives 918 px, inside 840 to 1800, so it stays 918;
        // a 600 px short side at density 2 gives 510, raised to 560.
        int width = (int) (Math.min(dm.widthPixels, dm.heightPixels) * 0.85f);
        width = Math.max(Math.min(width, (int) (600 * dm.density)), (int) (280 * dm.density));
        // The height follows the content.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void showLoading() {
        // A second call while the loading dialog shows keeps it instead of stacking another.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Dialog newDialog = new Dialog(context);
        DialognetBinding binding = DialognetBinding.inflate(LayoutInflater.from(context));
        newDialog.setContentView(binding.getRoot());
        // The back button cannot close it; only dismissLoading or one of its aliases does.
        newDialog.setCancelable(false);
        Window window = newDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.dialogTitle.setTypeface(DeferredUtils.getTypeface(context));
        loadingDialog = newDialog;
        newDialog.show();
    }

    public final void setup() {
        showLoading();
    }

    public final void show() {
        showLoading();
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is cleared even when the dialog was already gone, so the next showLoading
        // builds a fresh one.
        loadingDialog = null;
    }

    public final void hideLoading() {
        dismissLoading();
    }

    public final void prepare() {
        dismissLoading();
    }

    public final void refresh() {
        dismissLoading();
    }

    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared in every case, so a later dismiss on a closed dialog is harmless.
        dialog = null;
    }

    /**
     * Closes both the message dialog and the loading dialog.
     */
    public final void dismiss() {
        dismissDialog();
        dismissLoading();
    }
}
