/*
 * Protobuf-lite message with a byte-string field, an int status and a nested PayloadMessage, wired
 * into GeneratedMessageLite through a registered default instance and dynamicMethod. The static
 * setters take the target instance as an argument and write its fields directly. newBuilder hands
 * out the ForwardingWrapper that dynamicMethod creates around the default instance.
 */
package app.core;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings extends GeneratedMessageLite {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private ByteString rawBytes;
    private int status;
    private PayloadMessage payload;

    static {
        // Created and registered in the static initializer, so the library can find the default
        // instance by class before any builder or parse call.
        DEFAULT_INSTANCE = new ProtoSettings();
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, ProtoSettings.DEFAULT_INSTANCE);
    }

    public ProtoSettings() {
        super();
        // An unset byte field reads as ByteString.EMPTY rather than null.
        this.rawBytes = ByteString.EMPTY;
    }

    public static ForwardingWrapper newBuilder() {
        return (ForwardingWrapper)ProtoSettings.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayload(ProtoSettings ps, PayloadMessage payload) {
        // getClass() on a null payload throws NullPointerException before the field is touched.
        payload.getClass();
        ps.payload = payload;
    }

    public static void setRawBytes(ProtoSettings ps, ByteString bytes) {
        ps.rawBytes = bytes;
    }

    public static void clearStatus(ProtoSettings ps) {
        ps.status = 0;
    }

    public static ProtoSettings getDefaultInstance() {
        return ProtoSettings.DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object message, Object extra) {
        // Adding one and then subtracting it again leaves the plain MethodToInvoke ordinal as the
        // switch key.
        int what = method.ordinal() + 1;
        switch(what - 1) {
            case 0: {
                // The memoized initialization state is always reported as 1, meaning initialized.
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                // Builds the schema for the library from a layout string and a three-entry object
                // array.
                Object[] ops = new Object[3];
                ops[0] = "";
                ops[1] = "";
                ops[2] = "";
                return newMessageInfo(ProtoSettings.DEFAULT_INSTANCE, "", ops);
            }
            case 3: {
                return new ProtoSettings();
            }
            case 4: {
                return new ForwardingWrapper(ProtoSettings.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    public final ByteString getRawBytes() {
        return this.rawBytes;
    }

    public final int getStatus() {
        return this.status;
    }

    public final PayloadMessage getPayload() {
        PayloadMessage current = this.payload;
        // An unset payload reads as PayloadMessage's default instance, so callers never see null
        // here.
        return current == null ? PayloadMessage.getDefaultInstance() : current;
    }
}
