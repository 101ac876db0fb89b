package app.core;

/** Stand-in for a billing result code. */
public class ResultCode {
    public int code;
}
