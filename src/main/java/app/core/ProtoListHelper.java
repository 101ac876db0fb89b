/*
 * Manages list fields of objects, reading and writing them at raw field offsets through
 * UnsafeAccess. getMutableList makes sure the field holds a writable list and stores any
 * replacement back. makeImmutable freezes the field's list in place or swaps in a read-only view.
 * mergeList combines a source object's list into a target through getMutableList, which the
 * no-hint getList also uses.
 */
package app.core;

import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListHelper extends ListFieldAccess {

    /**
     * Lists whose class is the JDK unmodifiable wrapper class, or a subclass of it, are treated as
     * read-only and copied before writing.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final List getList(long fieldOffset, Object target) {
        // Without a size hint, 10 spare slots are reserved.
        return getMutableList(fieldOffset, target, 10);
    }

    public static List getMutableList(long fieldOffset, Object target, int additionalCapacity) {
        List list = (List) UnsafeAccess.accessor.getObject(fieldOffset, target);
        // An empty list is always replaced with a fresh one of matching kind, even when it was
        // already writable.
        if (list.isEmpty()) {
            List newList;
            if (list instanceof LazyStringList) {
                newList = new LazyStringArrayList(additionalCapacity);
            } else if ((list instanceof PrimitiveListMarker) && (list instanceof Internal.ProtobufList)) {
                newList = ((Internal.ProtobufList) list).mutableCopyWithCapacity(additionalCapacity);
            } else {
                newList = new ArrayList<>(additionalCapacity);
            }
            UnsafeAccess.putObject(target, fieldOffset, newList);
            return newList;
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // The copy gets room for the current items plus the extra. For example, 3 items with
            // capacity 10 give an initial capacity of 13.
            ArrayList newList = new ArrayList<>(list.size() + additionalCapacity);
            newList.addAll(list);
            UnsafeAccess.putObject(target, fieldOffset, newList);
            return newList;
        } else if (list instanceof UnmodifiableLazyStringList) {
            UnmodifiableLazyStringList readOnlyList = (UnmodifiableLazyStringList) list;
            LazyStringArrayList lazyList = new LazyStringArrayList(readOnlyList.size() + additionalCapacity);
            lazyList.addAll(readOnlyList);
            UnsafeAccess.putObject(target, fieldOffset, lazyList);
            return lazyList;
        } else if ((list instanceof PrimitiveListMarker) && (list instanceof Internal.ProtobufList)) {
            Internal.ProtobufList protoList = (Internal.ProtobufList) list;
            // A writable protobuf list is returned as is, and only a read-only one is copied.
            if (protoList.isModifiable()) {
                return list;
            }
            protoList = protoList.mutableCopyWithCapacity(list.size() + additionalCapacity);
            UnsafeAccess.putObject(target, fieldOffset, protoList);
            return protoList;
        }
        // Any other non-empty list is returned without copying.
        return list;
    }

    @Override
    public final void makeImmutable(long listOffset, Object message) {
        List list = (List) UnsafeAccess.accessor.getObject(listOffset, message);
        List frozenList;
        // A lazy string list gets a read-only view stored back. A JDK read-only wrapper is left
        // alone. A protobuf list is frozen in place, and any other list is wrapped.
        if (list instanceof LazyStringList) {
            frozenList = ((LazyStringList) list).getUnmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else if ((list instanceof PrimitiveListMarker) && (list instanceof Internal.ProtobufList)) {
            Internal.ProtobufList protoList = (Internal.ProtobufList) list;
            if (protoList.isModifiable()) {
                protoList.makeImmutable();
            }
            return;
        } else {
            frozenList = Collections.unmodifiableList(list);
        }
        UnsafeAccess.putObject(message, listOffset, frozenList);
    }

    @Override
    public final void mergeList(Object target, long fieldOffset, Object source) {
        List mySource = (List) UnsafeAccess.accessor.getObject(fieldOffset, source);
        // The target is made writable with spare room equal to the source size, so the append
        // below need not grow it.
        List myTarget = getMutableList(fieldOffset, target, mySource.size());

        int sizeTarget = myTarget.size();
        int sizeSource = mySource.size();
        // Elements are appended only when both lists have items.
        if (sizeTarget > 0 && sizeSource > 0) {
            myTarget.addAll(mySource);
        }
        // When the target was empty, the source object's own list is stored into the target, so
        // both objects then share one list instance. For example, target [] with source [a, b]
        // ends up holding the source's list, while target [x] with source [a] becomes [x, a].
        List result = (sizeTarget > 0) ? myTarget : mySource;
        UnsafeAccess.putObject(target, fieldOffset, result);
    }
}
