package app.core;

/**
 * After a tile's shake: tells the menu list's listener which tile was chosen.
 */
public final class ShakeAction implements Runnable {
    public final int position;
    public final int kind;
    public final ServerHolder owner;

    public ShakeAction(int position, int kind, ServerHolder owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MenuListener listener = owner.listener;
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }
}
