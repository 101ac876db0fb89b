package app.core;

// Stand-in for ExoPlayer's default audio processor chain as the Google Mobile Ads SDK bundles it (not served).
public final class ProcessorChain {
    public final AudioProcessorStage[] processors;

    public ProcessorChain(AudioProcessorStage[] processors) {
        this.processors = processors;
    }
}
