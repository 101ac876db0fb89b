/*
 * Protobuf lite builder constructed around a given default message instance.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemWrapper extends GeneratedMessageLite.Builder {

    public ItemWrapper(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
