/*
 * Child lookup by index, plus start and end bounds.
 */
package app.core;

import android.view.View;

/** Stand-in for RecyclerView's ViewBoundsCheck.Callback. */
public interface ChildAccessor {
    View getChildAt(int index);

    int getStartBound();

    int getEndBound();

    int getDecoratedStart(View view);

    int getDecoratedEnd(View view);
}
