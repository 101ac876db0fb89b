package app.core;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries a fixed code, returned by getNumber and independent of ordinal.
 */
public enum MessageEventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;
    public final int code;

    private MessageEventType(int code) {
        this.code = code;
    }

    @Override 
    public final int getNumber() {
        return this.code;
    }

}
