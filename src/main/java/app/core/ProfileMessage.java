/*
 * Defines a protobuf-lite message with three ints, a string, two repeated lists and a byte string,
 * all starting at their empty defaults. The protobuf runtime calls dynamicMethod to get the
 * schema, new instances and the shared default instance, which the static block creates and
 * registers when the class loads.
 */
package app.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfileMessage extends GeneratedMessageLite {
    private static final ProfileMessage DEFAULT_INSTANCE;

    private int flags;
    private int version;
    private int count;
    private String name = "";
    private Internal.ProtobufList entries = emptyProtobufList();
    private Internal.ProtobufList tags = emptyProtobufList();
    private ByteString mode = ByteString.EMPTY;

    public ProfileMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object args, Object extra) {
        int op = method.ordinal() + 1;
        // Cases follow the MethodToInvoke ordinal: 0 reports the message as initialized, 2 builds
        // the schema, 3 makes a new instance, 4 wraps the default in a ForwardingWrapper, and 5
        // returns the default.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] info = {"", "", "", "", "", "", ProfileEntry.class, ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", info);
            }
            case 3:
                return new ProfileMessage();
            case 4:
                return new ForwardingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return null;
            default:
                return null;
        }
    }

    static {
        ProfileMessage instance = new ProfileMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, instance);
    }
}
