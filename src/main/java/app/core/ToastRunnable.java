package app.core;

import ir.lorrenia.Downloader.ExtractListener;
import ir.lorrenia.Downloader.ZipExtractor;

import java.lang.ref.WeakReference;

/**
 * Kind 5 shows a toast (target ToastHelper, first the message, second the layout); kind 6 reports
 * extraction progress (target the listener reference, first the percent, second the label).
 */
public final class ToastRunnable implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public ToastRunnable(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 5) {
            ((ToastHelper) target).showToast((String) first, (Integer) second);
        } else {
            ZipExtractor.reportProgress((WeakReference<ExtractListener>) target, (Integer) first, (String) second);
        }
    }
}
