package app.core;

import android.view.View;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies one of the objects held by a {@link ComponentRegistry}, selected by type.
 */
public final class TypedSupplier implements Provider {
    public final int type;
    public final ComponentRegistry source;

    public TypedSupplier(final ComponentRegistry source, final int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public Object get() {
        Object result;
        // Types 0 and 1 pass the field through Preconditions.checkNotNull. Type 2 and the default return
        // the field as is, null included. A field of another class throws ClassCastException.
        switch (type) {
            case 0:
                final View view = (View) source.view;
                Preconditions.checkNotNull(view);
                result = view;
                break;
            case 1:
                final ViewContainer container = (ViewContainer) source.container;
                Preconditions.checkNotNull(container);
                result = container;
                break;
            case 2:
                final ChildProvider childProvider = (ChildProvider) source.childProvider;
                result = childProvider;
                break;
            // Every type other than 0, 1 or 2 selects the fallback provider.
            default:
                final FallbackProvider fallbackProvider = (FallbackProvider) source.fallbackProvider;
                result = fallbackProvider;
                break;
        }

        return result;
    }
}
