/*
 * Untyped function interface that maps one Object to another.
 */
package app.core;

public interface Transformer {
    Object invoke(Object input);
}
