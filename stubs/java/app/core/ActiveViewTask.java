package app.core;

/** Stand-in for GMA's active-view task: its JS bridge. */
public class ActiveViewTask {
    public Bridge bridge;

    /** The JS bridge that events are emitted on. */
    public interface Bridge {
        void emit(String event, org.json.JSONObject data);
    }
}
