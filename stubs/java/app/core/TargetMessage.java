package app.core;

/** Stand-in for ExoPlayer's PlayerMessage: its target handler, type and payload. */
public class TargetMessage {
    public Target handler;
    public int type;
    public Object payload;
    public boolean processed;

    public synchronized void markProcessed(boolean isDelivered) {
        processed = true;
        notifyAll();
    }

    /** PlayerMessage.Target. */
    public interface Target {
        void handleMessage(int type, Object payload) throws MessageException;
    }
}
