/*
 * Takes no arguments and returns an object from invoke.
 */
package app.core;

public interface Provider2 {
    Object invoke();
}
