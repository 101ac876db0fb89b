package app.core;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for a value bound into an evaluation context (Firebase measurement's tag evaluator, not
 * served); a call that a stand-in value does not serve throws.
 */
public interface Value {
    Value TRUE = new BooleanValue(true);
    Value FALSE = new BooleanValue(false);

    default Iterator keys() {
        throw new UnsupportedOperationException();
    }

    default Value invoke(String name, EvalContext context, ArrayList arguments) {
        throw new UnsupportedOperationException();
    }

    default Boolean asBoolean() {
        throw new UnsupportedOperationException();
    }

    default String asString() {
        throw new UnsupportedOperationException();
    }

    default Double asDouble() {
        throw new UnsupportedOperationException();
    }

    default Value copy() {
        throw new UnsupportedOperationException();
    }
}
