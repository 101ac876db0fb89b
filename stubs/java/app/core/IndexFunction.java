package app.core;

/** Stand-in for Kotlin's Function2 as a search function. */
public interface IndexFunction {
    Object invoke(Object first, Object second);
}
