package app.core;

// Stand-in for the payload of a Google Mobile Ads SDK result (not served).
public class ResultPayload {
}
