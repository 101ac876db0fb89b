/*
 * Runs one listener callback chosen by an int: kind 0 calls onCancelled, and every other value
 * calls onSuccess.
 */
package ir.lorrenia.Downloader;

public final class ExtractCompletionAction implements ExtractForegroundService.ListenerAction {
    public final int kind;
    public ExtractCompletionAction(int kind) { this.kind = kind; }
    @Override public final void run(ExtractListener l) {
        switch (kind) {
            case 0: l.onCancelled(); break;
            default: l.onSuccess(); break;
        }
    }
}
