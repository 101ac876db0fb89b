/*
 * SetContainer subclass that passes the given Set to its parent unchanged.
 */
package app.core;

import java.util.Set;

public final class SetWrapper extends SetContainer {

    public SetWrapper(Set set) {
        super(set);
    }
}
