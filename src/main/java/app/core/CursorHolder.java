/*
 * Mutable holder for a single Cursor, set and read directly through its public field.
 */
package app.core;

import android.database.Cursor;

public final class CursorHolder {
  public Cursor cursor;
}
