/*
 * Immutable set that holds exactly one element and answers every query directly from it, without
 * any backing collection.
 */
package app.core;

public final class SingletonSet extends ImmutableSet {

    public final transient Object element;

    public SingletonSet(Object element) {
        // Calling getClass() throws NullPointerException for a null argument, so the element is
        // never null.
        element.getClass();
        this.element = element;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final int copyInto(int dstStartIndex, Object[] dst) {
        // Writes one slot and returns the next free index; for example, a start of 3 returns 4.
        dst[dstStartIndex] = element;
        dstStartIndex++;
        return dstStartIndex;
    }

    @Override
    public final boolean contains(Object o) {
        return element.equals(o);
    }

    @Override
    public final ImmutableList asList() {
        return ImmutableList.of(element);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int hashCode() {
        // Matches the set-hash rule of summing element hashes, which for one element is that
        // element's hash.
        return element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String elementToString = element.toString();
        // Capacity is the text length plus two brackets; for example, the element "a" gives "[a]".
        StringBuilder sb = new StringBuilder(elementToString.length() + 2);
        sb.append('[');
        sb.append(elementToString);
        sb.append(']');
        return sb.toString();
    }
}
