package app.core;

/** Stand-in for the ads SDK's request builder that a request task is built from (not rebuilt). */
public final class RequestBuilder {
}
