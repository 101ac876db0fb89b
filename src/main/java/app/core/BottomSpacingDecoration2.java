package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration2 extends ItemDecorationBase {
    public final int spacing;

    public BottomSpacingDecoration2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent) {
        ItemViewHolder holder = RecyclerView.getChildViewHolderInt(view);
        // A view with no holder or owning RecyclerView gets -1, so it still gets spacing unless
        // the adapter is empty.
        int position = holder == null || holder.ownerRecyclerView == null ? -1 : holder.ownerRecyclerView.LM(holder);
        // Every item except the last one gets bottom spacing.
        if (position < parent.getAdapter().getItemCount() - 1) {
            rect.bottom = spacing;
        }
    }
}
