package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): ProcessorChain.
public class ProcessorChain {
    public ProcessorChain(AudioProcessorStage[] a0) {
    }
}
