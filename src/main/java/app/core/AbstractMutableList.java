package app.core;

import java.util.RandomAccess;

/** Base for random-access list implementations. Extends AbstractProtoList, implements RandomAccess and ConsentMarker. */
public abstract class AbstractMutableList extends AbstractProtoList implements RandomAccess, ConsentMarker {

    protected AbstractMutableList() { super(false); }
}
