package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a 5px bottom offset to every item except the last one.
 */
public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Positions are compared against getItemCount() - 1. If the adapter has 10 items, only
     * position 9 gets no offset.
     */
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // -1 when the view has no holder or owner. Such a view still gets the offset unless the
        // adapter is empty.
        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition != parent.getAdapter().getItemCount() - 1) {
            rect.bottom = 5;
        }
    }
}
