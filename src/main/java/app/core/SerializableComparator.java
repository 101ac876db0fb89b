/*
 * Wraps any Comparator so it can be used where a Serializable comparator is expected. compare,
 * equals, hashCode and toString all pass through to the wrapped comparator. Serialization works
 * only if the wrapped comparator is itself serializable.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends BaseComparator implements Serializable {
    
    public final Comparator comparator;
    
    
    public SerializableComparator(Comparator comparator) {
        super(0);
        this.comparator = comparator;
    }
    
    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableComparator) {
            
            // Two wrappers are equal when their wrapped comparators are equal, which matches
            // hashCode, since that also comes from the wrapped comparator.
            return this.comparator.equals(((SerializableComparator) obj).comparator);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }
    
    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
