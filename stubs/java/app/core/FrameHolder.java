package app.core;

// Stand-in for the Google Mobile Ads SDK's holder of an ad frame (not served; rendering is not rebuilt).
public class FrameHolder {
    public final Object[] inputs;
    public final Target target = new Target();

    public FrameHolder(Object... inputs) {
        this.inputs = inputs;
    }

    public void render() {
        throw UnbuiltFactory.unbuilt(this);
    }

    /** Where the frame's context goes. */
    public static final class Target {
        public Object frame;
    }
}
