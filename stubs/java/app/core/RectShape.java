package app.core;

// Stand-in for Lottie's RectangleShape model as the copied Lottie code reads it.
public class RectShape {
    public final String name;
    public final AnimatableValue position;
    public final AnimatableValue size;
    public final AnimatableValue cornerRadius;
    public final boolean hidden;

    public RectShape(String name, AnimatableValue position, AnimatableValue size, AnimatableValue cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }
}
