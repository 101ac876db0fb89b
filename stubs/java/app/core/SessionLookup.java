package app.core;

// Stand-in for the Google Mobile Ads SDK's request tracer as the signal loader looks it up (the
// same tracer).
public class SessionLookup extends Tracer {
}
