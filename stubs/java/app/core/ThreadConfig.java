package app.core;

import android.os.StrictMode;

/** Stand-in for a thread factory's priority and StrictMode policy. */
public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
