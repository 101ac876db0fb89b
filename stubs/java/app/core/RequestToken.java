package app.core;

/** Stand-in for a GMA request token. */
public class RequestToken {
}
