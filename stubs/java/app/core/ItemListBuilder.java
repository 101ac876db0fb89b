package app.core;

import com.google.protobuf.GeneratedMessageLite;

// Stand-in for the generated protobuf-lite builder of ItemList (not served).
public final class ItemListBuilder extends GeneratedMessageLite.Builder {
    /** The message being built, as the copied code reads it after edit. */
    public ItemList message;

    public ItemListBuilder(ItemList defaultInstance) {
        super(defaultInstance);
    }

    /** Makes the message mutable before a change (protobuf's copyOnWrite). */
    public void edit() {
        copyOnWrite();
        message = (ItemList) instance;
    }
}
