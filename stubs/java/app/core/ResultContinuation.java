package app.core;

// Stand-in for a Play services task continuation as an R8-merged class implements it (not served):
// turns a finished task into a result.
public interface ResultContinuation {
    Object processPacket(TaskResult taskResult);
}
