package app.core;

/** Stand-in for androidx's ViewModelInitializer: the ViewModel class it creates. */
public final class Initializer {
    public final Class clazz;

    public Initializer(Class clazz) {
        this.clazz = clazz;
    }
}
