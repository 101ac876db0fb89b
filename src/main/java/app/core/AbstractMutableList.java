package app.core;

import java.util.RandomAccess;

/** Base for random-access list implementations. Extends ListBase, implements RandomAccess and ConsentMarker. */
public abstract class AbstractMutableList extends ListBase implements RandomAccess, ConsentMarker {

    protected AbstractMutableList() { super(false); }
}
