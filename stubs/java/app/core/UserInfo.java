package app.core;

/** Stand-in for the user info of the ads SDK (the ads service is not rebuilt). */
public final class UserInfo {
}
