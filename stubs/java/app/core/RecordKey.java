package app.core;

/** Stand-in for the key of a transport record. */
public class RecordKey {
}
