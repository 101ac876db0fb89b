package app.core;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in for the generated protobuf-lite builder of ItemList (not served).
public final class ItemListBuilder extends GeneratedMessageLite.Builder {
    public ItemListBuilder(ItemList defaultInstance) {
        super(defaultInstance);
    }
}
