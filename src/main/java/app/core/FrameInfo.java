/*
 * Mutable holder for four per-frame values, with no logic.
 */
package app.core;

public final class FrameInfo {

    public int index;

    public float scale;

    public int flags;

    public int delay;

}
