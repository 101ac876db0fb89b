package app.core;

/**
 * Stand-in for the library view merged into ServerHolder's class (not identified in the copy):
 * the index a posted runnable makes current.
 */
public class ServerPicker {
    public int currentIndex;

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }
}
