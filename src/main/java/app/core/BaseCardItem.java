/*
 * Defines the abstract card item on top of ItemBase: subclasses bind a FrameLayout from
 * CardBindingData, expose their view, actions, presenter and view type, and release state in
 * recycle.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseCardItem extends ItemBase {
    public abstract void bindView(FrameLayout frameLayout, CardBindingData cardBindingData);

    public abstract View getItemView();

    public abstract ViewContainer getPrimaryAction();

    public abstract ResultValue getPresenter();

    public abstract ViewContainer getSecondaryAction();

    public abstract int getViewType();

    public abstract void recycle();

    public BaseCardItem(JsonProcessor jsonProcessor) {
        super(jsonProcessor);
    }
}
