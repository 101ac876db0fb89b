/*
 * Protobuf lite builder that wraps a given message instance for editing.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class ExtensionWrapper extends GeneratedMessageLite.Builder {

    public ExtensionWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
