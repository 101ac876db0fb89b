package app.core;

/**
 * Refits a video row's title to its new width once the layout pass has finished.
 */
public final class TextResizeRunnable implements Runnable {
    public final AutoSizeTextHolder holder;
    public final int kind;

    public TextResizeRunnable(AutoSizeTextHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        holder.autoSizeText();
    }
}
