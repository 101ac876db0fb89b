package app.core;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Supplies a search client through three routes: fetch asks the remote service for a client with
 * the wrapped context, config, query and a fixed number; createSuggestions builds one locally
 * through the owner's factory; createResult records a fallback and yields an empty result.
 */
public final class SearchResultCallable extends ClientCall {
    public final AdClientApi owner;
    public final Context context;
    public final RequestConfig config;
    public final String query;

    public SearchResultCallable(AdClientApi owner, Context context, RequestConfig config, String query) {
        this.owner = owner;
        this.context = context;
        this.config = config;
        this.query = query;
    }

    @Override
    public final Object createResult() {
        // The fallback is noted against the context under "search" before the empty result is
        // built, so each use of this path is recorded.
        AdClientApi.noteFallback(context, "search");
        return new EmptyResult();
    }

    @Override
    public final Object fetch(ClientService service) {
        IObjectWrapper wrapper = ObjectWrapper.wrap(context);
        String str = query;
        return service.newClient(wrapper, config, str, 231004000);
    }

    @Override
    public final Object createSuggestions() {
        // The owner's clientFactory must be an AdClientFactory or this cast throws
        // ClassCastException; null and 3 are passed as the final arguments.
        return ((AdClientFactory) this.owner.clientFactory).create(this.context, this.config, this.query, null, 3);
    }
}
