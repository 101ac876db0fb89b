/*
 * Ordered list of parsed child bodies that can stand for a scalar only when it holds exactly one
 * child. Each asX conversion delegates to that single child. With zero or several children it
 * calls ValueErrors.notSingleValue and falls back to 0, null or false, but only if that call
 * returns. Equality and hashing follow the child list, and iteration walks the children in
 * insertion order.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class NodeList extends ParsedBody implements Iterable {
    public final ArrayList children = new java.util.ArrayList();

    @Override
    public final long asLong() {
        long result;
        // A list with two children, or an empty one, takes the error path rather than converting
        // the first child.
        if (this.children.size() != 1) {
            ValueErrors.notSingleValue();
            result = 0;
        } else {
            return ((ParsedBody) this.children.get(0)).asLong();
        }

        return result;
    }

    @Override
    public final String asString() {
        String result;
        if (this.children.size() != 1) {
            ValueErrors.notSingleValue();
            result = null;
        } else {
            return ((ParsedBody) this.children.get(0)).asString();
        }

        return result;
    }

    @Override
    public final int asInt() {
        int result;
        if (this.children.size() != 1) {
            result = 0;
            ValueErrors.notSingleValue();
        } else {
            return ((ParsedBody) this.children.get(0)).asInt();
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the child lists element by element, so order matters and two empty lists are
        // equal.
        return other == this || (other instanceof NodeList) && ((NodeList) other).children.equals(this.children);
    }

    @Override
    public final boolean asBoolean() {
        if (this.children.size() != 1) {
            ValueErrors.notSingleValue();
        } else {
            return ((ParsedBody) this.children.get(0)).asBoolean();
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.children.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return this.children.iterator();
    }

    public final ParsedBody getChild(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from ArrayList, and a child
        // that is not a ParsedBody raises ClassCastException at the cast.
        return (ParsedBody) this.children.get(index);
    }
}
