/*
 * A final PopupWindow subclass whose single constructor passes context, attributes, default style
 * attribute and style resource straight through.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class ContextPopupWindow extends PopupWindow {

  public ContextPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

}
