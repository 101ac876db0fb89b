package app.core;

// Stand-in for Glide's DecodeJob as the copied EngineJob uses it (package-private in Glide): runs
// on an executor, can be cancelled and reset, and gives its next stage.
public abstract class DecodeJob implements Runnable {
    public volatile boolean cancelled;
    public volatile DataFetcherGenerator currentGenerator;

    public abstract void reset();

    public abstract int getStage(int current);
}
