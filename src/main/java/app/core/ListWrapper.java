/*
 * Holds a list of items: either one converted entry or a list supplied by the caller.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ListWrapper {
    public final List items;

    public ListWrapper(SourceEntry element) {
        // singletonList is immutable, so a wrapper built this way cannot be added to.
        this.items = Collections.singletonList(EntryConverter.convert(element));
    }

    public ListWrapper(List list) {
        // The caller's list is stored by reference, not copied.
        this.items = list;
    }
}
