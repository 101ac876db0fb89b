package app.core;

import com.google.common.base.Function;

// Stand-in for the Google Mobile Ads SDK's step that records a flag fetch (not served): stamps the
// time of the update the next refresh compares against.
public final class FlagPersistCallback implements Function {
    public final FlagStore store;
    public final int kind;

    public FlagPersistCallback(FlagStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object flags) {
        store.prefs.edit().putLong("js_last_update", System.currentTimeMillis()).apply();
        return null;
    }
}
