package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Lottie's ContentGroup with the copy's types: a named group of contents drawn,
// measured and combined into one path together, under an optional transform.
public class ContentGroup implements ShapeContent, PathProvider {
    public final ModeTarget drawable;
    public final String name;
    public final boolean hidden;
    public final List contents;
    public TransformAnimation transform;
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public ContentGroup(ModeTarget drawable, Layer layer, String name, boolean hidden, List contents, AnimatableTransform transform) {
        this.drawable = drawable;
        this.name = name;
        this.hidden = hidden;
        this.contents = contents;
        if (transform != null) {
            this.transform = new TransformAnimation(transform);
            // Unlike Lottie's ContentGroup, which also adds itself as a listener of the transform
            // animation so that a change invalidates the drawable, this stub only adds the
            // animations to the layer.
            this.transform.addAnimationsToLayer(layer);
        }
        List greedyContents = new ArrayList();
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof GreedyContent) {
                greedyContents.add(content);
            }
        }
        for (int i = greedyContents.size() - 1; i >= 0; i--) {
            ((GreedyContent) greedyContents.get(i)).setContents(contents.listIterator(contents.size()));
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        List myContentsBefore = new ArrayList(contentsBefore.size() + contents.size());
        myContentsBefore.addAll(contentsBefore);
        for (int i = contents.size() - 1; i >= 0; i--) {
            BaseCallback content = (BaseCallback) contents.get(i);
            content.setContents(myContentsBefore, contents.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public Path getPath() {
        matrix.reset();
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();
        if (hidden) {
            return path;
        }
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof ShapeContent) {
                ((ShapeContent) content).draw(canvas, matrix, parentAlpha);
            }
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        rect.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof ShapeContent) {
                ((ShapeContent) content).getBounds(rect, matrix, applyParents);
                outBounds.union(rect);
            }
        }
    }
}
