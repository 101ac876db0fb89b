/*
 * Set-backed handler that can reset itself by applying the shared RESET default value.
 */
package app.core;

import java.util.Set;

public final class SetWrapper2 extends SetBackedHandler {

    public SetWrapper2(Set allowedKeys) {
        super(allowedKeys);
    }

    public final void resetToDefault() {
        this.apply(DefaultValues.RESET);
    }
}
