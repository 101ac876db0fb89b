package app.core;

import android.content.Context;

/** Stand-in for the arguments of a permission-gated dispatch. */
public class ReceiverArgs {
    public Context context;
    public String permission;
    public Object extra;
}
