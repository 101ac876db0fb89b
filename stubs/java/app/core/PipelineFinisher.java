package app.core;

// Stand-in for the last step of a Firebase task chain (not served; not rebuilt).
public class PipelineFinisher implements Runnable {
    public final int kind;
    public final TaskPipeline pipeline;
    public final FilterProperties properties;
    public final boolean flag;

    public PipelineFinisher(int kind, TaskPipeline pipeline, FilterProperties properties, boolean flag) {
        this.kind = kind;
        this.pipeline = pipeline;
        this.properties = properties;
        this.flag = flag;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Firebase's task chain is not rebuilt");
    }
}
