package app.core;

import java.util.HashMap;

// Stand-in for Glide's Jobs (package-private in Glide): the jobs by key.
public final class JobRegistry {
    public final HashMap map = new HashMap();
}
