package app.core;

// Stand-in for an ads SDK internal (not served): the key a dispatcher resolves a session by.
public class SessionKey {
}
