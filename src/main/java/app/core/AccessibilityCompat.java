/*
 * Static pass-throughs to AccessibilityNodeInfo: one builds a RangeInfo from a type, min, max and
 * current value and returns it as Object, and two set or read a node's state description.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Thin wrappers around {@link AccessibilityNodeInfo} APIs.
 */
public abstract class AccessibilityCompat {
  public static Object createRangeInfo(int type, float min, float max, float current) {
    return new AccessibilityNodeInfo.RangeInfo(type, min, max, current);
  }

  public static void setStateDescription(AccessibilityNodeInfo info, CharSequence text) {
    info.setStateDescription(text);
  }

  public static CharSequence getStateDescription(AccessibilityNodeInfo info) {
    return info.getStateDescription();
  }
}
