package app.core;

import java.util.ArrayList;

/** Stand-in for a group of mediation adapter entries. */
public class AdapterGroup {
    public final ArrayList entries = new ArrayList();
}
