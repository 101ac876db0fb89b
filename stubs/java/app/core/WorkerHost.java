package app.core;

import java.util.ArrayList;

/** Stand-in for the host whose pending tasks a worker checks. */
public class WorkerHost {
    public final ArrayList pending = new ArrayList();
}
