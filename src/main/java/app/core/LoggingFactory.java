package app.core;

import java.util.logging.Logger;

/**
 * Singleton provider whose createValue returns a new LoggingImpl on each call. Both class getters
 * report LoggingApi.
 */
public final class LoggingFactory implements ObjectProvider {
    public static final Logger LOGGER = Logger.getLogger(LoggingFactory.class.getName());

    public static final LoggingFactory INSTANCE = new LoggingFactory();

    @Override
    public final Object createValue(MultiHolder module) {
        return new LoggingImpl(module);
    }

    @Override
    public final Class getRawClass() {
        return LoggingApi.class;
    }

    @Override
    public final Class getValueClass() {
        return LoggingApi.class;
    }
}
