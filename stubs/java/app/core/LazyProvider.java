package app.core;

import javax.inject.Provider;

// Stand-in for Dagger's lazily created provider as the copied code names it.
public interface LazyProvider extends Provider {
}
