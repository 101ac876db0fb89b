/*
 * Makes equality require another TypedEqualityBase before deferring to EqualityBase.
 */
package app.core;

public class TypedEqualityBase extends EqualityBase {
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypedEqualityBase) && super.equals(obj);
    }
}
