package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.garranix.garranix.R;

/**
 * The app's toasts in its own layouts: custom_toast_tru for good news, custom_toast_fals for
 * errors and warnings. Any thread may call; the toast is shown on the main thread.
 */
public final class ToastHelper {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ToastHelper(Context context) {
        this.context = context;
    }

    public final void show(String message) {
        post(message, R.layout.custom_toast_fals);
    }

    public final void showMessage(String message) {
        post(message, R.layout.custom_toast_fals);
    }

    public final void showError(String message) {
        post(message, R.layout.custom_toast_fals);
    }

    public final void log(String message) {
        post(message, R.layout.custom_toast_fals);
    }

    public final void showSuccess(String message) {
        post(message, R.layout.custom_toast_tru);
    }

    public final void showInfo(String message) {
        post(message, R.layout.custom_toast_tru);
    }

    public final void post(String message, int layoutRes) {
        handler.post(() -> showToast(message, layoutRes));
    }

    /**
     * Shows the message in the given layout, whose text view is toastMessage. Main thread only.
     */
    public final void showToast(String message, int layoutRes) {
        Context context = this.context.getApplicationContext();
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        TextView text = view.findViewById(R.id.toastMessage);
        text.setText(message);
        text.setTypeface(DeferredUtils.getTypeface(context));
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
