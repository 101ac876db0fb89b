/*
 * Draws a group of shape contents several times, placing each copy with a repeater transform, in
 * the manner of Lottie's repeater. setContents moves every content that precedes the repeater in
 * its parent's list into its own ContentGroup. getPath and draw then loop once per copy, using the
 * transform at index plus offset. getPath combines the group's path, and draw renders the group
 * with an alpha interpolated between start and end opacity. Changes in copies, offset or transform
 * invalidate the drawable.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class ShapeRepeater implements ShapeContent, PathProvider, ContentChangeListener, GreedyContent, Connectable
{
    public final ModeTarget drawable;
    public final String name;
    public final FloatAnimation copies;
    public final FloatAnimation offset;
    public final TransformAnimation transform;
    public final boolean hidden;
    public ContentGroup contents;
    public final Layer layer;
    /**
     * Scratch matrix shared by getPath and draw and reused for every copy.
     */
    public final Matrix matrix;
    /**
     * Reused output of getPath. Each call resets it, so a returned Path holds only until the next
     * call.
     */
    public final Path path;

    public ShapeRepeater(final ModeTarget drawable, final Layer layer, final RepeaterShape shape) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.drawable = drawable;
        this.layer = layer;
        this.name = shape.name;
        this.hidden = shape.hidden;
        // Copies, offset and the transform are each registered with the layer and observed by this
        // repeater, so a value change calls onContentChanged.
        final AnimatedValue copiesAnimation = shape.copies.createAnimation();
        this.copies = (FloatAnimation)copiesAnimation;
        layer.addAnimation(copiesAnimation);
        copiesAnimation.addListener(this);
        final AnimatedValue offsetAnimation = ((AnimatableValue)shape.offset).createAnimation();
        this.offset = (FloatAnimation)offsetAnimation;
        layer.addAnimation(offsetAnimation);
        offsetAnimation.addListener(this);
        final AnimatableTransform transformSpec = (AnimatableTransform)shape.transform;
        transformSpec.getClass();

        this.transform = new TransformAnimation(transformSpec);

        this.transform.addAnimationsToLayer(layer);
        this.transform.addListener(this);
    }

    @Override
    public final void onContentChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(final ListIterator listIterator) {
        // Runs only once; later calls keep the group built the first time.
        if (this.contents != null) {
            return;
        }
        // Moves back to this repeater, then removes each earlier content from the parent list
        // while collecting it, and reversing restores their order. For example, parent [A, B, R,
        // C] gives the group [A, B] and leaves [R, C].
        while (listIterator.hasPrevious() && listIterator.previous() != this) {}
        final ArrayList list = new ArrayList();
        while (listIterator.hasPrevious()) {
            list.add((BaseCallback)listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(list);
        this.contents = new ContentGroup(this.drawable, this.layer, "Repeater", this.hidden, list, null);
    }

    @Override
    public final Path getPath() {
        // Requires setContents to have run first, since contents is null until then.
        final Path contentPath = this.contents.getPath();
        this.path.reset();
        final float floatValue = (Float)this.copies.getValue();
        final float floatValue2 = (Float)this.offset.getValue();
        // The copy count truncates the animated float. For example, copies 3.7 with offset 0.5
        // adds paths at transform indices 2.5, 1.5 and 0.5, highest first.
        for (int i = (int)floatValue - 1; i >= 0; --i) {
            final Matrix repeaterMatrix = this.transform.getMatrixForRepeater(i + floatValue2);
            final Matrix matrix = this.matrix;
            matrix.set(repeaterMatrix);
            this.path.addPath(contentPath, matrix);
        }
        return this.path;
    }

    @Override
    public final void accept(final TypedHolder typedHolder, final Object o) {
        // The transform takes its own properties first. Only otherwise is a REPEATER_COPIES or
        // REPEATER_OFFSET callback attached to the matching animation, compared by identity.
        if (!this.transform.applyValueCallback(typedHolder, o)) {
            if (o == LottieProperty.REPEATER_COPIES) {
                this.copies.setCallback(typedHolder);
            }
            else if (o == LottieProperty.REPEATER_OFFSET) {
                this.offset.setCallback(typedHolder);
            }
        }
    }

    @Override
    public final void setContents(final List list, final List list2) {
        this.contents.setContents(list, list2);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        // Bounds come from the group under the given matrix alone, without the per-copy
        // transforms.
        this.contents.getBounds(rectF, matrix, b);
    }

    @Override
    public final void dispatch(final KeyPath keyPath, final int n, final ArrayList list, final KeyPath keyPath2) {
        // Resolves the key path against the repeater itself, then against each grouped content
        // that is Connectable.
        KeyPathUtils.resolve(keyPath, n, list, keyPath2, this);
        for (int i = 0; i < this.contents.contents.size(); ++i) {
            final BaseCallback item = (BaseCallback)this.contents.contents.get(i);
            if (item instanceof Connectable) {
                KeyPathUtils.resolve(keyPath, n, list, keyPath2, (Connectable)item);
            }
        }
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, final int n) {
        final float floatValue = (Float)this.copies.getValue();
        final float floatValue2 = (Float)this.offset.getValue();
        final TransformAnimation transform = this.transform;
        // Opacities are percentages, so 100 becomes 1.0.
        final float n2 = (Float)transform.startOpacity.getValue() / 100.0f;
        final float n3 = (Float)transform.endOpacity.getValue() / 100.0f;
        for (int i = (int)floatValue - 1; i >= 0; --i) {
            final Matrix matrix2 = this.matrix;
            // Starts from the parent matrix and pre-concatenates the copy's transform, so the copy
            // is placed in the parent's space.
            matrix2.set(matrix);
            matrix2.preConcat(transform.getMatrixForRepeater(i + floatValue2));
            // Alpha is the parent alpha n scaled by the opacity interpolated at i / copies. For
            // example, copies 4, start 100, end 0 and n 255 give 255, 191, 127 and 63 for i 0 to
            // 3.
            this.contents.draw(canvas, matrix2, (int)(MiscUtils.lerp(n2, n3, i / floatValue) * n));
        }
    }
}
