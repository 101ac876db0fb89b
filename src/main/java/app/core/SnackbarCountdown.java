package app.core;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a snackbar's time down each second: hours and minutes in the message view, seconds in
 * the seconds view. At the end the fixed view shows the end message and the counters clear. It
 * stops once its presenter is no longer active.
 */
public final class SnackbarCountdown extends CountDownTimer {
    public final TimedSnackbarPresenter presenter;
    public final TextView messageView;
    public final TextView secondsView;
    public final TextView fixedView;
    public final String endText;

    public SnackbarCountdown(TimedSnackbarPresenter presenter, long millis, TextView messageView, TextView secondsView, TextView fixedView, String endText) {
        super(millis, 1000L);
        this.presenter = presenter;
        this.messageView = messageView;
        this.secondsView = secondsView;
        this.fixedView = fixedView;
        this.endText = endText;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (!presenter.active) {
            cancel();
            return;
        }
        long total = millisUntilFinished / 1000L;
        messageView.setText(String.format(Locale.US, "%02d:%02d:", total / 3600L, (total / 60L) % 60L));
        secondsView.setText(String.format(Locale.US, "%02d", total % 60L));
    }

    @Override
    public final void onFinish() {
        fixedView.setText(endText);
        messageView.setText("");
        secondsView.setText("");
    }
}
