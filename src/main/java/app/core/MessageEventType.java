package app.core;

/**
 * Each constant carries a fixed code, returned by getCode and independent of ordinal.
 */
public enum MessageEventType implements CodedValue {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;
    public final int code;

    private MessageEventType(int code) {
        this.code = code;
    }

    @Override 
    public final int getCode() {
        return this.code;
    }

}
