package app.core;

/**
 * Stand-in for a GMA task whose message handler resolves paths and prints them, and for the ads
 * SDK's executor that other roles hand work to (not rebuilt).
 */
public class TaskExecutor implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public LineSink sink;
    public Resolver resolver;
    public ReportPacket request;
    public RequestContext context;
    public int kind;
}
