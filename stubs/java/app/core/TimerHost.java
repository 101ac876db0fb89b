package app.core;

import android.os.Handler;
import java.util.ArrayList;

/**
 * Stand-in for appcompat's cascading menu popup as its hover listener sees it: a handler and the
 * shown menus.
 */
public class TimerHost {
    public Handler handler;
    public final ArrayList entries = new ArrayList();
}
