package app.core;

import java.util.HashMap;

// Stand-in for an unattributed library class (not served): the entries a RegistryConfig starts from.
public class RegistryDefinition {
    public final HashMap entries = new HashMap();
}
