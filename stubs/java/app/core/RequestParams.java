package app.core;

/** Stand-in for GMA's default request parameters. */
public class RequestParams {
}
