package app.core;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

// Stand-in for Play services measurement's logging context (not served): its clock.
public class LoggingContext {
    public final Clock clock = DefaultClock.getInstance();
}
