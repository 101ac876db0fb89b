package app.core;

// Stand-in for the generated protobuf-lite builder of ItemList (not served).
public final class ItemListBuilder extends ProtoBuilder {
    public ItemListBuilder(ItemList defaultInstance) {
        super(defaultInstance);
    }
}
