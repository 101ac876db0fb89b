package app.core;

/**
 * Told which tile of a main menu list was chosen.
 */
public interface MenuListener {
    void onItemSelected(int position);
}
