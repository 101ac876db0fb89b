package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Tink's monitoring annotations (internal): its entries.
public class Annotations {
    public final Map entries = new HashMap();
}
