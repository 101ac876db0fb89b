package app.core;

/** Stand-in for the sign-in signal of the ads SDK (the ads service is not rebuilt). */
public final class SignInSignal {
}
