/*
 * Protobuf-lite message holding a byte-string field and an int status, with the same
 * GeneratedMessageLite wiring as the settings message. It is built through newBuilder, whose
 * ForwardingWrapper starts from the registered default instance, or read from wire bytes by
 * parseFrom. The static setters write fields on a given instance directly.
 */
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

import com.google.protobuf.ByteString;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoStatus extends GeneratedMessageLite {
    private static final ProtoStatus DEFAULT_INSTANCE;
    private ByteString rawBytes;
    private int status;

    public ProtoStatus() {
        super();
        // The byte field starts as ByteString.EMPTY, so getRawBytes never returns null for a fresh
        // message.
        this.rawBytes = ByteString.EMPTY;
    }

    static {
        // Registering here, during class initialization, lets parseFrom and createBuilder look up
        // the default instance by class.
        DEFAULT_INSTANCE = new ProtoStatus();
        GeneratedMessageLite.registerDefaultInstance(ProtoStatus.class, ProtoStatus.DEFAULT_INSTANCE);
    }


    public static ForwardingWrapper newBuilder() {
        return (ForwardingWrapper)ProtoStatus.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRawBytes(ProtoStatus pi, ByteString bytes) {
        pi.rawBytes = bytes;
    }

    public static void clearStatus(ProtoStatus pi) {
        pi.status = 0;
    }

    public static ProtoStatus parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException, and the registry resolves
        // extensions during parsing.
        return (ProtoStatus)GeneratedMessageLite.parseFrom(ProtoStatus.DEFAULT_INSTANCE, data, registry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object extra) {
        int what = method.ordinal() + 1;
        // Switches on the MethodToInvoke ordinal: 0 answers the memoized initialized check, 1
        // ignores the store, 2 builds the schema, 3 makes a mutable instance, 4 makes a builder
        // and 5 returns the default instance.
        switch(what - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // A two-entry object array goes with the layout string passed to newMessageInfo.
                Object[] fields = new Object[2];
                fields[0] = "";
                fields[1] = "";
                return newMessageInfo(ProtoStatus.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new ProtoStatus();
            }
            case 4: {
                return new ForwardingWrapper(ProtoStatus.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoStatus.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    public final int getStatus() {
        return this.status;
    }

    public final ByteString getRawBytes() {
        return this.rawBytes;
    }
}
