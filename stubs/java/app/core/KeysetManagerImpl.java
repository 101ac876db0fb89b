package app.core;

import java.security.SecureRandom;

// Stand-in for Tink's KeysetManager (not served): adds keys of new random ids and picks the primary.
public final class KeysetManagerImpl {
    public final int kind;
    public final KeysetBuilderProto builder;
    public KeysetManagerImpl delegate;

    public KeysetManagerImpl(KeysetBuilderProto builder, int kind) {
        this.kind = kind;
        this.builder = builder;
    }

    public KeysetManagerImpl(int kind) {
        this(null, kind);
    }

    public synchronized void add(KeyTemplateSpec template) {
        builder.copyOnWrite();
        ((KeysetProto) builder.instance).keyIds.add(new SecureRandom().nextInt() & 0x7fffffff);
    }

    public synchronized void setPrimary(int keyId) {
        builder.copyOnWrite();
        KeysetProto keyset = (KeysetProto) builder.instance;
        if (!keyset.keyIds.contains(keyId)) {
            throw new IllegalArgumentException("key not found: " + keyId);
        }
        keyset.primaryKeyId = keyId;
    }

    public synchronized KeysetHolder getKeysetHandle() {
        return new KeysetHolder(builder.build());
    }
}
