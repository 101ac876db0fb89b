package app.core;

/**
 * Versioned parameter container.
 */
public final class VersionedParams extends BaseProtoMessage {
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedParams DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        VersionedParams type = new VersionedParams();
        DEFAULT_INSTANCE = type;
        BaseProtoMessage.registerDefaultInstance(VersionedParams.class, type);
    }

    public static void clearVersion(VersionedParams arg0) {
        arg0.version_ = 0;
    }

    public static ItemWrapper newBuilder() {
        return (ItemWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ProtoInput arg0, ExtensionSource arg1) throws ProtoParseException {
        return (VersionedParams) BaseProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, arg0, arg1);
    }

    public static void setParams(VersionedParams arg0, ParamsMessage arg1) {
        arg0.getClass();
        arg1.getClass();
        arg0.params_ = arg1;
    }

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
    public final Object dispatchMethod(int methodToExecute) {
        switch (MethodOrdinals.toZeroBased(methodToExecute)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objArr = {"version_", "params_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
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
                MessageParser arg1 = PARSER;
                if (arg1 == null) {
                    synchronized (VersionedParams.class) {
                        arg1 = PARSER;
                        if (arg1 == null) {
                            arg1 = new DefaultMessageParser();
                            PARSER = arg1;
                        }
                    }
                }
                return arg1;
            }
        }
        ProtoErrors.reportUnsupported();
        return null;
    }

    private int version_;
    private ParamsMessage params_;
}
