package app.core;

import android.os.Handler;

// Stand-in for Play services' sign-in callback handler (internal): a kind-0 callback stub that gets
// a sign-in result on its main handler.
public abstract class AuthCallbackHandler extends AuthCallbackStub {
    public final Handler mainHandler;

    public AuthCallbackHandler(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    public abstract void onSignInResult(StatusResult result);
}
