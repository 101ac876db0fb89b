/*
 * Defines a protobuf-lite message with an int version (field 1) and a ParamsMessage (field 2).
 * Static helpers parse from a stream, make an ItemWrapper builder, and clear or set fields. The
 * getters never return null for params. dynamicMethod serves the runtime by MethodToInvoke ordinal
 * and builds one shared parser on first request.
 */
package app.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Versioned parameter container.
 */
public final class VersionedParams extends GeneratedMessageLite {
    /**
     * These numbers must match the schema order given in dynamicMethod: version_ is field 1 and
     * params_ is field 2.
     */
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedParams DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        VersionedParams type = new VersionedParams();
        DEFAULT_INSTANCE = type;
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, type);
    }

    /**
     * Resets the version to 0, which is the proto3 default and so is not written when serializing.
     */
    public static void clearVersion(VersionedParams arg0) {
        arg0.version_ = 0;
    }

    public static ItemWrapper newBuilder() {
        return (ItemWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(CodedInputStream arg0, ExtensionRegistryLite arg1) throws InvalidProtocolBufferException {
        return (VersionedParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    /**
     * The getClass calls throw NullPointerException if either argument is null, before any field
     * changes.
     */
    public static void setParams(VersionedParams arg0, ParamsMessage arg1) {
        arg0.getClass();
        arg1.getClass();
        arg0.params_ = arg1;
    }

    /**
     * An unset params_ reads as ParamsMessage's default instance, so callers can chain getters
     * without null checks.
     */
    public final ParamsMessage getParams() {
        ParamsMessage arg0 = this.params_;
        if (arg0 == null) {
            arg0 = ParamsMessage.getDefaultInstance();
        }
        return arg0;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToExecute, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized and 1 returns null. 2 lists the two fields
        // for the schema, 3 and 4 create an instance and an ItemWrapper builder, 5 returns the
        // default instance, and 6 returns the parser.
        switch (methodToExecute.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objArr = {"version_", "params_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3: {
                return new VersionedParams();
            }
            case 4: {
                return new ItemWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Uses double-checked locking on the volatile PARSER, so concurrent first calls
                // share one parser and later calls skip the lock.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // An ordinal outside 0 to 6 is reported as unsupported, and null is returned if that call
        // does not throw.
        ProtoErrors.reportUnsupported();
        return null;
    }

    private int version_;
    private ParamsMessage params_;
}
