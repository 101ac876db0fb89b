/*
 * A callback with one method that accepts any object, with no return value.
 */
package app.core;

public interface ObjectSink {
    void accept(Object obj);
}
