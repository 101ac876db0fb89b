package app.core;

import android.os.Handler;
import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the Play Core service connection manager the copied connection code reports to
 * (not served): its logger and the handler it runs its tasks on.
 */
public class ServiceConnectionManager {
    public final Logger logger = new Logger();

    public Handler getHandler() {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** Logs formatted messages. */
    public static final class Logger {
        public void log(String format, Object... args) {
            Log.i("PlayCore", String.format(Locale.US, format, args));
        }
    }
}
