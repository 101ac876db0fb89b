package app.core;

/** Stand-in for the key of a Play services API client. */
public class ClientKey {
}
