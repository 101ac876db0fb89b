/*
 * Abstract base whose only constructor passes null to BaseHolder's constructor.
 */
package app.core;

public abstract class BaseWrapper extends BaseHolder {
    protected BaseWrapper() {
        super(null);
    }
}
