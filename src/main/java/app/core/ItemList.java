package app.core;

public final class ItemList extends MessageBase {
    private static final ItemList DEFAULT_INSTANCE;
    private ProtoList items;

    public static void addItem(ItemList instance, PrefetchBuilder builder) {
        ProtoList items = instance.items;
        // A shared immutable list is replaced by a mutable copy before adding.
        if (!((AbstractProtoList) items).mutable) {
            instance.items = MessageBase.mutableCopy(items);
        }
        instance.items.add(builder);
    }

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        MessageBase.setDefault(ItemList.class, itemList);
    }

    public ItemList() {
        ProtoList empty = ProtoArrayList.EMPTY;
        this.items = empty;
    }

    public static ItemListBuilder createBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    // Message operation selected by code: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object invokeMethod(int i, MessageBase protoField) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", PrefetchBuilder.class};
                ItemList itemList = DEFAULT_INSTANCE;
                return new MessageSchema((MessageBase) itemList, "", objArr);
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
