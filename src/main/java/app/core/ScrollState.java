/*
 * Mutable holder of scroll and layout values with no behaviour of its own. offsets stays null, and
 * itemCount and viewportWidth stay zero, until callers set them. The pendingEvents list object is
 * fixed, but its contents change.
 */
package app.core;

import java.util.ArrayList;

public final class ScrollState {
    public int firstVisible;
    public int lastVisible;
    public boolean dirty;
    public AdapterInfo adapterInfo;
    public int targetPosition;
    public int scrollOffset;
    public int pendingScroll;
    public int[] offsets = null;
    public int itemCount = 0;
    public int viewportWidth = 0;
    public final ArrayList pendingEvents = new ArrayList();
}
