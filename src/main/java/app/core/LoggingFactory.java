package app.core;

import java.util.logging.Logger;

/**
 * Singleton provider whose create returns a new LoggingImpl on each call. Both class getters
 * report LoggingApi.
 */
public final class LoggingFactory implements ObjectProvider {
    public static final Logger LOGGER = Logger.getLogger(LoggingFactory.class.getName());

    public static final LoggingFactory INSTANCE = new LoggingFactory();

    @Override
    public final Object create(MultiHolder module) {
        return new LoggingImpl(module);
    }

    @Override
    public final Class getImplClass() {
        return LoggingApi.class;
    }

    @Override
    public final Class getApiClass() {
        return LoggingApi.class;
    }
}
