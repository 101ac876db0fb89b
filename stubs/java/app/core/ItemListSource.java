package app.core;

import java.util.List;

// Stand-in for an unattributed library interface (not served): gives its current items.
public interface ItemListSource {
    List getItems();
}
