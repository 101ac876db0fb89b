/*
 * Base class for receivers of one FrameData result through onResult.
 */
package app.core;

public abstract class FrameCallback {
  public abstract void onResult(FrameData frame);
}
