package app.core;

/** Stand-in for an error event: code and item. */
public class ErrorEvent {
    public int code;
    public Object item;
}
