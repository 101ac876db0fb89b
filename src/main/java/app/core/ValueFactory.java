/*
 * Singleton ObjectProvider whose createValue wraps each MultiHolder in a new ValueHolder2; both
 * class getters report ValueType.
 */
package app.core;

import java.util.logging.Logger;

public final class ValueFactory implements ObjectProvider {
    public static final ValueFactory INSTANCE;

    static {
        Logger.getLogger(ValueFactory.class.getName());
        // INSTANCE is created once, when the class initializes.
        INSTANCE = new ValueFactory();
    }

    @Override
    public final Object createValue(MultiHolder holder) {
        return new ValueHolder2(holder);
    }

    @Override
    public final Class getRawClass() {
        return ValueType.class;
    }

    @Override
    public final Class getValueClass() {
        return ValueType.class;
    }
}
