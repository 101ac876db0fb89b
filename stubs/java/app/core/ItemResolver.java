package app.core;

import java.util.List;

// Stand-in for an unattributed library interface (not served): resolves a type id against items.
public interface ItemResolver {
    Object resolve(Object id, List items);
}
