package app.core;

import java.util.ArrayList;

/** Stand-in for a mediation adapter entry: class name and keys. */
public class AdapterEntry {
    public String className;
    public final ArrayList keys = new ArrayList();
}
