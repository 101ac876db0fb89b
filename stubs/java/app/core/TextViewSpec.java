package app.core;

import android.content.Context;
import android.widget.TextView;

// Stand-in for androidx.core's TextViewCompat argument as the copied code names it: a TextView.
public abstract class TextViewSpec extends TextView {
    public TextViewSpec(Context context) {
        super(context);
    }
}
