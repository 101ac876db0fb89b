package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.ContentViewCallback;

// Stand-in for Material's BaseTransientBottomBar as the copied snackbar extends it (its manager
// callback is package-private in Material): a bar in a parent with its content view.
public abstract class TransientBar {
    public final Context context;
    public final ViewGroup targetParent;
    public final View view;
    public final ContentViewCallback contentViewCallback;
    public SnackbarCallback managerCallback;

    protected TransientBar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.view = content;
        this.contentViewCallback = contentViewCallback;
    }

    public abstract void dismiss();
}
