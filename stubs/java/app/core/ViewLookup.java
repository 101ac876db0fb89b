package app.core;

import android.view.View;

// Stand-in for androidx.fragment's FragmentContainer as the copied dialog lookup uses it.
public abstract class ViewLookup {
    public abstract boolean hasView();

    public abstract View findViewById(int id);
}
