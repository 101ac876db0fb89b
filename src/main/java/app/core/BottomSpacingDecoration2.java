/*
 * Item decoration that adds a bottom gap of spacing pixels under each RecyclerView item except the
 * last.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    public BottomSpacingDecoration2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position yields -1 here, which is below count - 1, so it also
        // gets the gap.
        int position = parent.getChildAdapterPosition(view);
        // Every item except the last one gets bottom spacing.
        if (position < parent.getAdapter().getItemCount() - 1) {
            rect.bottom = spacing;
        }
    }
}
