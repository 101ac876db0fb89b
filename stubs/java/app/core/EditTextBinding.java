package app.core;

import android.widget.EditText;

/** Stand-in for emoji2's EditText helper that KeyHolder kind 9 holds. */
public final class EditTextBinding {
    public final int kind;
    public final EditText editText;

    public EditTextBinding(int kind, EditText editText) {
        this.kind = kind;
        this.editText = editText;
    }
}
