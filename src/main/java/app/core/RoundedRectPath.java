/*
 * Builds the outline of an animated rounded rectangle from position, size and corner-radius
 * animations, caching it until any of them or an attached trim changes. The constructor adds each
 * animation to the layer and listens to it, and onContentChanged clears the cache and redraws the
 * drawable. setContents collects trims of type 1 and a RoundedCorners radius from the contents
 * before this shape. getPath then rebuilds the outline clockwise with four corner arcs and applies
 * the trims. accept routes value callbacks to the matching animation by property.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieProperty;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectPath implements ContentChangeListener, Connectable, PathProvider {
    public final RectF rect;
    public final FloatAnimation roundness;
    public final ModeTarget drawable;
    /**
     * Cleared by onContentChanged; getPath rebuilds only when this is false.
     */
    public boolean pathValid;
    /**
     * Radius taken from a RoundedCorners content in setContents; it stays null when there is none.
     */
    public AnimatedValue cornerRadius;
    public final boolean hidden;
    public final AnimatedValue size;
    public final String layerName;
    public final Path path = new Path();
    public final AnimatedValue position;
    /**
     * Trims of type 1 are gathered here and applied to each rebuilt path.
     */
    public final CompoundTrimContent pathModifier = new CompoundTrimContent(0);

    public RoundedRectPath(ModeTarget delegate, Layer createAnimations, RectShape shapeRoundedRectangle) {
        this.rect = new RectF();
        this.cornerRadius = null;
        this.layerName = shapeRoundedRectangle.name;
        this.hidden = shapeRoundedRectangle.hidden;
        this.drawable = delegate;
        this.position = shapeRoundedRectangle.position.createAnimation();
        this.size = ((AnimatableValue) shapeRoundedRectangle.size).createAnimation();
        this.roundness = (FloatAnimation) shapeRoundedRectangle.cornerRadius.createAnimation();
        // Adding the animations to the layer lets them advance with it, and listening to them
        // makes any change invalidate the cached path.
        createAnimations.addAnimation(this.position);
        createAnimations.addAnimation(this.size);
        createAnimations.addAnimation(this.roundness);
        this.position.addListener(this);
        this.size.addListener(this);
        this.roundness.addListener(this);
    }

    @Override
    public final void onContentChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void accept(TypedHolder valueCallback, Object property) {
        // Properties other than these three are ignored.
        if (property == LottieProperty.RECTANGLE_SIZE) {
            this.size.setCallback(valueCallback);
        } else if (property == LottieProperty.POSITION) {
            this.position.setCallback(valueCallback);
        } else if (property == LottieProperty.CORNER_RADIUS) {
            this.roundness.setCallback(valueCallback);
        }
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path instead of rebuilding each frame.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF dimensions = (PointF) this.size.getValue();
        float halfWidth = dimensions.x / 2.0f;
        float halfHeight = dimensions.y / 2.0f;
        float radius = this.roundness == null ? 0.0f : this.roundness.floatValue();
        // Fall back to a rounded-corners modifier when the shape itself has no radius.
        if (radius == 0.0f && this.cornerRadius != null) {
            radius = Math.min(((Float) this.cornerRadius.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
        }
        float min = Math.min(halfWidth, halfHeight);
        // The clamp keeps opposite arcs from overlapping; a shape radius of 30 on a 100 by 40 box
        // also becomes 20.
        if (radius > min) {
            radius = min;
        }
        PointF center = (PointF) this.position.getValue();
        // The path starts on the right edge just below the top-right corner and runs clockwise in
        // y-down coordinates: down, then bottom-right arc, left, and so on.
        this.path.moveTo(center.x + halfWidth, (center.y - halfHeight) + radius);
        this.path.lineTo(center.x + halfWidth, (center.y + halfHeight) - radius);
        if (radius > 0.0f) {
            // Each corner arc uses a square of side 2 times the radius; with center (0, 0) and
            // radius 20 this square is (10, -20, 50, 20).
            this.rect.set((center.x + halfWidth) - (2.0f * radius), (center.y + halfHeight) - (2.0f * radius), center.x + halfWidth, center.y + halfHeight);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((center.x - halfWidth) + radius, center.y + halfHeight);
        if (radius > 0.0f) {
            this.rect.set(center.x - halfWidth, (center.y + halfHeight) - (2.0f * radius), (center.x - halfWidth) + (2.0f * radius), center.y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(center.x - halfWidth, (center.y - halfHeight) + radius);
        if (radius > 0.0f) {
            this.rect.set(center.x - halfWidth, center.y - halfHeight, (center.x - halfWidth) + (2.0f * radius), (center.y - halfHeight) + (2.0f * radius));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((center.x + halfWidth) - radius, center.y - halfHeight);
        if (radius > 0.0f) {
            this.rect.set((center.x + halfWidth) - (2.0f * radius), center.y - halfHeight, center.x + halfWidth, (center.y - halfHeight) + (2.0f * radius));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The trims are applied only after close, so they act on the whole closed outline.
        this.pathModifier.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // Only contentsBefore is read; a later RoundedCorners overwrites an earlier one, and
        // listening to each trim makes its changes rebuild the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            BaseCallback content = (BaseCallback) contentsBefore.get(i);
            if ((content instanceof TrimContent) && ((TrimContent) content).type == 1) {
                this.pathModifier.entries.add((TrimContent) content);
                ((TrimContent) content).addListener(this);
            } else if (content instanceof RoundedCorners) {
                this.cornerRadius = ((RoundedCorners) content).radiusAnimation;
            }
        }
    }

    @Override
    public final String getName() {
        return this.layerName;
    }

    @Override
    public final void dispatch(KeyPath keyPath, int depth, ArrayList results, KeyPath currentPath) {
        // Resolution is delegated to KeyPathUtils, with this shape passed as the content being
        // matched.
        KeyPathUtils.resolve(keyPath, depth, results, currentPath, this);
    }
}
