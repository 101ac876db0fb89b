package app.core;

/** Stand-in for the Myket billing client session: context, action, binding client and state. */
public class ServiceSession {
    public static int state;
    public Object context;
    public Object transformer;
    public Object action;
    public ServiceBinding client;
    public int flags;
    public int code;

    public static void setState(int newState) {
        state = newState;
    }

    public int getFlags() {
        return flags;
    }

    public int getCode() {
        return code;
    }
}
