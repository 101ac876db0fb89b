package app.core;

public final class ItemList extends GeneratedMessage {
    private static final ItemList DEFAULT_INSTANCE;
    private ProtoList items;

    public static void addItem(ItemList instance, PrefetchBuilder builder) {
        ProtoList items = instance.items;
        // A shared immutable list is replaced by a mutable copy before adding.
        if (!((AbstractProtoList) items).mutable) {
            instance.items = GeneratedMessage.mutableCopy(items);
        }
        instance.items.add(builder);
    }

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        GeneratedMessage.registerDefaultInstance(ItemList.class, itemList);
    }

    public ItemList() {
        ProtoList empty = ProtoArrayList.EMPTY;
        this.items = empty;
    }

    public static ItemListBuilder createBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    // Message operation selected by code: initialization flag, schema, new instance, builder or default instance.
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage protoField) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", PrefetchBuilder.class};
                ItemList itemList = DEFAULT_INSTANCE;
                return new RawMessageInfo((GeneratedMessage) itemList, "", objArr);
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
