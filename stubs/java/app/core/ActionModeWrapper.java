package app.core;

import androidx.appcompat.view.ActionMode;

/** Stand-in for appcompat's ActionMode as its callback wrapper passes it. */
public abstract class ActionModeWrapper extends ActionMode {
}
