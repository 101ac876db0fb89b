/*
 * Base for page-scroll callbacks; subclasses must handle scroll-state changes, while scroll and
 * selection default to no-ops.
 */
package app.core;

public abstract class PageChangeListener {
  public abstract void onPageScrollStateChanged(int state);

  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  public void onPageSelected(int position) {}
}
