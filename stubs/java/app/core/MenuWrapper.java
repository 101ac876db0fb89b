package app.core;

import android.view.MenuItem;

// Stand-in for appcompat's BaseMenuWrapper (package-private in appcompat): wraps a support menu
// item.
public abstract class MenuWrapper {
    public abstract MenuItem wrapItem(MenuItem item);
}
