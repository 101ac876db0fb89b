package app.core;

/**
 * Stand-in for ViewModelProvider.Factory, returning the first commit's CloseableRegistry
 * (ViewModel).
 */
public interface ObjectFactory {
    CloseableRegistry create(Class cls);

    CloseableRegistry create(Class cls, Extras extras);
}
