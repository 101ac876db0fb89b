package app.core;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeysetManager;
import com.google.crypto.tink.proto.Keyset;
import java.security.GeneralSecurityException;

// Stand-in for Tink's KeysetManager built from a keyset builder (that constructor is not public)
// and for AndroidKeysetManager (kind 2), which hands its work to the delegate: runs on Tink's own
// KeysetManager.
public final class KeysetManagerImpl {
    public final int kind;
    public final KeysetManager manager;
    public KeysetManagerImpl delegate;

    public KeysetManagerImpl(Keyset.Builder builder, int kind) throws GeneralSecurityException {
        this.kind = kind;
        this.manager = builder == null ? null : builder.getKeyCount() == 0 ? KeysetManager.withEmptyKeyset()
                : KeysetManager.withKeysetHandle(CleartextKeysetHandle.fromKeyset(builder.build()));
    }

    public KeysetManagerImpl(int kind) throws GeneralSecurityException {
        this(null, kind);
    }

    private KeysetManager target() {
        return manager != null ? manager : delegate.target();
    }

    public synchronized void add(KeyTemplate template) throws GeneralSecurityException {
        target().add(template);
    }

    public synchronized void setPrimary(int keyId) throws GeneralSecurityException {
        target().setPrimary(keyId);
    }

    public synchronized KeysetHolder getKeysetHandle() throws GeneralSecurityException {
        return new KeysetHolder(CleartextKeysetHandle.getKeyset(target().getKeysetHandle()));
    }
}
