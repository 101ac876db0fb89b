package app.core;

import android.app.Dialog;

// Stand-in for androidx.fragment's DialogFragment as the copied lookup reads it: its dialog and
// whether it was created.
public class DialogOwner {
    public Dialog dialog;
    public boolean dialogCreated;
}
