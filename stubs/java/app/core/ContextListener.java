package app.core;

/** Stand-in for the ads SDK's listener of a context event's result (not rebuilt). */
public abstract class ContextListener {
    public abstract void onResult(ResultCallback4 result);
}
