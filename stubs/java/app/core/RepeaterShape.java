package app.core;

// Stand-in for Lottie's Repeater model as the copied Lottie code reads it.
public class RepeaterShape {
    public final String name;
    public final AnimatableValue copies;
    public final AnimatableValue offset;
    public final AnimatableTransform transform;
    public final boolean hidden;

    public RepeaterShape(String name, AnimatableValue copies, AnimatableValue offset, AnimatableTransform transform, boolean hidden) {
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }
}
