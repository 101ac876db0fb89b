package app.core;

/** Stand-in for datatransport's CCT log batch. */
public class LogBatch {
}
