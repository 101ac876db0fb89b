package app.core;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Stand-in for datatransport's DefaultScheduler: backends by name and its executor. */
public class Router {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.DefaultScheduler");
    public final HashMap<String, TransportBackend> backends = new HashMap<>();
    public Executor executor;
}
