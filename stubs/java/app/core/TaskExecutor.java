package app.core;

/** Stand-in for a GMA task whose message handler resolves paths and prints them. */
public class TaskExecutor {
    public LineSink sink;
    public Resolver resolver;
    public ReportPacket request;
    public RequestContext context;
    public int kind;
}
