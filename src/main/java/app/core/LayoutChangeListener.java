/*
 * Layout-change listener whose kind picks one of three responses. Kind 0 reposts a text resize
 * when the width changes. Kind 1 reschedules a grid adapter's layout when the size or content
 * height changes. Any other kind computes card, button and label sizes in dp from the new root
 * size and applies them to the main screen. target must have the type each kind casts it to, or
 * the cast throws ClassCastException.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import ir.lorrenia.Activity.MA;

import org.garranix.garranix.R;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                AutoSizeTextHolder holder = (AutoSizeTextHolder) target;
                // Kind 0 reacts only to a width change; height changes are ignored.
                if ((right - left) != (oldRight - oldLeft)) {
                    holder.titleView.post(new TextResizeRunnable(holder, 1));
                    break;
                }
                break;

            case 1:
                CoinGridAdapter adapter = (CoinGridAdapter) target;
                // A size change schedules a full layout. Otherwise the content height is compared
                // with the cached value, and while sizeChanged stays true no further post is
                // queued.
                if (((right - left) != (oldRight - oldLeft)) || ((bottom - top) != (oldBottom - oldTop))) {
                    adapter.scheduleLayout();
                } else {
                    View recyclerView = adapter.recyclerView;
                    if (recyclerView != null && !adapter.sizeChanged) {
                        int measuredHeight = adapter.contentHeight();
                        if (measuredHeight != adapter.cachedContentHeight) {
                            adapter.sizeChanged = true;
                            recyclerView.post(new LayoutRunnable(adapter, 1));
                        }
                    }
                }
                break;

            default:
                MA activity = (MA) this.target;
                int origin = MA.DEFAULT_VALUE;
                int right2 = right - left;
                int bottom2 = bottom - top;
                // Skips zero sizes and repeats of the last applied size, so identical layout
                // passes do nothing.
                if (right2 > 0 && bottom2 > 0 && (right2 != activity.contentWidth || bottom2 != activity.contentHeight)) {
                    activity.contentWidth = right2;
                    activity.contentHeight = bottom2;
                    float scale = activity.getResources().getDisplayMetrics().density;
                    float width = ((float) right2) / scale;
                    float height = ((float) bottom2) / scale;

                    // Button size in dp, kept within 44..72: the smaller of 16% of the height and
                    // a quarter of the width left after 340 dp, minus 10. Example: 400x800 dp
                    // gives min(128, 5) = 5, raised to 44.
                    float buttonSize = Math.max(44.0F, Math.min(72.0F, Math.min(height * 0.16F, (width - 40.0F - 300.0F) / 4.0F - 10.0F)));

                    // Label size in sp is 19% of the button size, kept within 10..13; a 44 dp
                    // button gives 8.36, raised to 10.
                    float labelSp = Math.max(10.0F, Math.min(13.0F, buttonSize * 0.19F));

                    float bottomMargin = 20.0F;
                    // Height kept back from the grid: margins of 20 and 16, the label height (1.7
                    // × label sp), the navigation row (button + 24), then 10 and 8 more.
                    float navHeight = buttonSize + 10.0F + 8.0F + 6.0F;
                    float labelHeight = labelSp * 1.7F;
                    float gridAvailHeight = (height - bottomMargin - 16.0F - (labelHeight + navHeight + 10.0F)) - 8.0F;
                    // Card width is the smaller of (free height / 3 - 4) × 3.4 and 28% of the
                    // width, kept within 140..340 dp. For 400x800: free height 800-20-16-95-8 =
                    // 661, so min(735.5, 112) = 112, raised to 140.
                    float gridCellSize = Math.min((gridAvailHeight / 3.0F - 4.0F) * 3.4F, width * 0.28F);
                    float cardWidthDp = Math.max(140.0F, Math.min(340.0F, gridCellSize));

                    // Adds 20 dp before scaling; at density 2 a 140 dp card becomes 320 px.
                    int cardWidthPx = Math.round((cardWidthDp + 4.0F + 16.0F) * scale);
                    int buttonSizePx = Math.round(buttonSize * scale);
                    // Padding is 26% of the button size on every side.
                    int buttonPaddingPx = Math.round(buttonSize * 0.26F * scale);

                    int[] cardIds = new int[]{R.id.Recyclerleft, R.id.Recyclerright};
                    for (int i10 = 0; i10 < 2; i10++) {
                        View v = activity.findViewById(cardIds[i10]);
                        if (v != null) {
                            ViewGroup.LayoutParams lp = v.getLayoutParams();
                            lp.width = cardWidthPx;
                            v.setLayoutParams(lp);
                        }
                    }
                    ImageButton[] buttons = new ImageButton[]{activity.referenButton, activity.moreButton, activity.rateButton, activity.shareButton};
                    for (int i11 = 0; i11 < 4; i11++) {
                        View btn = buttons[i11];
                        if (btn != null) {
                            ViewGroup.LayoutParams bp = btn.getLayoutParams();
                            bp.width = buttonSizePx;
                            bp.height = buttonSizePx;
                            btn.setLayoutParams(bp);
                            btn.setPadding(buttonPaddingPx, buttonPaddingPx, buttonPaddingPx, buttonPaddingPx);
                        }
                    }
                    int[] textIds = new int[]{R.id.textfl_referen, R.id.textfl_more, R.id.textfl_rate, R.id.textfl_share};
                    for (int i12 = 0; i12 < 4; i12++) {
                        TextView tv = (TextView) activity.findViewById(textIds[i12]);
                        if (tv != null) {
                            tv.setTextSize(2, labelSp);
                        }
                    }
                    // After the views are sized, the activity gets the raw pixel size for its own
                    // card sizing.
                    activity.resizeGameCard(right2, bottom2);
                    break;
                }
                break;
        }
    }
}
