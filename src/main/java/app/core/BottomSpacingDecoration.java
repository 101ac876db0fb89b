package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a 5px bottom offset to every item except the last one.
 */
public final class BottomSpacingDecoration extends ItemDecorationBase {
    /**
     * Positions are compared against VSD() - 1. If VSD() returns 10, only position 9 gets no
     * offset.
     */
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent) {
        ViewHolder viewHolder = RecyclerView.ZJr(view);
        // Stays -1 when the view has no holder or owner. Such a view still gets the offset unless
        // VSD() returns 0.
        int adapterPosition = -1;
        if (viewHolder != null) {
            RecyclerView ownerRecyclerView = viewHolder.ownerRecyclerView;
            if (ownerRecyclerView != null) {
                adapterPosition = ownerRecyclerView.LM(viewHolder);
            }
        }
        if (adapterPosition != parent.getAdapter().VSD() - 1) {
            rect.bottom = 5;
        }
    }
}
