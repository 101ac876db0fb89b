package app.core;

/** Stand-in for the ads SDK's task over app context and settings (not rebuilt). */
public final class CompositeTask {
    public final AppContext appContext;
    public final int kind;
    public final Object settings;

    public CompositeTask(AppContext appContext, int kind, Object settings) {
        this.appContext = appContext;
        this.kind = kind;
        this.settings = settings;
    }
}
