package app.core;

// Stand-in for a Play services posted runnable (internal): kind 11 hands a sign-in result to its handler.
public final class PostedAction implements Runnable {
    private final int kind;
    private final AuthCallbackHandler handler;
    private final StatusResult result;

    public PostedAction(int kind, AuthCallbackHandler handler, StatusResult result, boolean unused) {
        this.kind = kind;
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 11) {
            handler.onSignInResult(result);
        }
    }
}
