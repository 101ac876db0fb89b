/*
 * Empty abstract base for Listener implementations, adding no state or behaviour.
 */
package app.core;

public abstract class AbstractListener implements Listener {
}
