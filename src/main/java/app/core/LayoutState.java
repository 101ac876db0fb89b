/*
 * Mutable layout pass state: position, direction, available space and line bounds, plus flags.
 */
package app.core;

public final class LayoutState {
  public boolean preLayout;
  public boolean recycle;
  public boolean infinite;
  public int available;
  public int currentPosition;
  public int itemDirection;
  public int layoutDirection;
  public int startLine;
  public int endLine;

  /**
   * The string leaves out the preLayout, recycle and infinite flags.
   */
  public String toString() {
    return "LayoutState{mAvailable=" + this.available
        + ", mCurrentPosition=" + this.currentPosition
        + ", mItemDirection=" + this.itemDirection
        + ", mLayoutDirection=" + this.layoutDirection
        + ", mStartLine=" + this.startLine
        + ", mEndLine=" + this.endLine
        + '}';
  }
}
