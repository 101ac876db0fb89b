/*
 * Protobuf-lite message holding one repeated list of PrefetchBuilder entries. Each instance starts
 * with the shared empty list, and addItem swaps in a mutable copy on the first write. A single
 * default instance, registered in the static block, backs newBuilder and the dynamicMethod
 * answers.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ItemList extends GeneratedMessageLite {
    private static final ItemList DEFAULT_INSTANCE;
    private Internal.ProtobufList items;

    public static void addItem(ItemList instance, PrefetchBuilder builder) {
        Internal.ProtobufList items = instance.items;
        // A shared immutable list is replaced by a mutable copy before adding.
        if (!items.isModifiable()) {
            instance.items = GeneratedMessageLite.mutableCopy(items);
        }
        instance.items.add(builder);
    }

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        GeneratedMessageLite.registerDefaultInstance(ItemList.class, itemList);
    }

    public ItemList() {
        // The shared empty list is not modifiable, which is why addItem copies it before the first
        // add.
        Internal.ProtobufList empty = GeneratedMessageLite.emptyProtobufList();
        this.items = empty;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Message operation selected by code: initialization flag, schema, new instance, builder or default instance.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object protoField, Object extra) {
        // Adding one and then subtracting one leaves the switch on the plain ordinal, so
        // SET_MEMOIZED_IS_INITIALIZED and GET_PARSER fall through to the default null.
        int i = method.ordinal() + 1;
        switch (i - 1) {
            case 0:
                // Returning 1 makes every instance report itself initialized without checking the
                // list.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", PrefetchBuilder.class};
                ItemList itemList = DEFAULT_INSTANCE;
                return newMessageInfo(itemList, "", objArr);
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
