package app.core;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Tink's monitoring annotations (internals): its entries.
public class Annotations {
    public final Map entries = new HashMap();
}
