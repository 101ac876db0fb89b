package app.core;

// Stand-in for an internal class of protobuf-lite (not served): ItemListBuilder.
public class ItemListBuilder {
    public ItemListBuilder(ItemList a0) {
    }
}
