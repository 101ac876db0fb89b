/*
 * Resizes and shifts a SearchView's suggestion dropdown after each layout pass so that it lines up
 * with the view in uw. The width is that view's width, plus the dropdown background's horizontal
 * padding and an optional icon allowance, minus the left padding of Flf. The horizontal offset
 * depends on layout direction.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import androidx.appcompat.R;

/** Adjusts SearchView dropdown dimensions/position on layout change. */
public final class SearchDropdownAligner implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchDropdownAligner(SearchView sv) { this.searchView = sv; }

    @Override
    public final void onLayoutChange(View v, int l, int t, int r, int b, int oL, int oT, int oR, int oB) {
        SearchView sv = searchView;
        AutoCompleteTextView dropdown = sv.cg;
        View anchor = sv.uw;
        int anchorW = anchor.getWidth();
        // A width of 1 or less means the view in uw has not been measured yet, so nothing is
        // changed until a later layout.
        if (anchorW <= 1) return;
        Resources res = sv.getContext().getResources();
        int dropPadL = sv.Flf.getPaddingLeft();
        Rect rect = new Rect();
        // A layout direction of 1 is right-to-left.
        boolean isRtl = sv.getLayoutDirection() == 1;
        int iconW = 0;
        // When Yf is set, the icon width plus the item's text padding is added to the width. It
        // also shifts the left-to-right offset.
        if (sv.Yf) {
            int dim = res.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
            iconW = dim + res.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
        }
        // Fills rect with the dropdown background's padding so the popup's own insets can be
        // offset out of the alignment.
        dropdown.getDropDownBackground().getPadding(rect);
        // Both directions get the same width. Example: width 300, padding 8 on each side, no icon
        // and Flf padding 16 give a width of 300. The left-to-right offset is then 16 - 8 = 8, and
        // the right-to-left offset is -8.
        if (isRtl) {
            dropdown.setDropDownHorizontalOffset(-rect.left);
            dropdown.setDropDownWidth(anchorW + rect.left + rect.right + iconW - dropPadL);
        } else {
            dropdown.setDropDownHorizontalOffset(dropPadL - (rect.left + iconW));
            dropdown.setDropDownWidth(anchorW + rect.left + rect.right + iconW - dropPadL);
        }
    }
}
