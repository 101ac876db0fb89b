/*
 * A List with indexed lookup, a listener hook, a flipped view and plain-List export.
 */
package app.core;

import java.util.List;

public interface NodeList2 extends List {
    Object getAt(int i);

    NodeList2 flipped();

    void register(ListListener listener);

    List toPlainList();
}
