/*
 * Declares a final view type that adds nothing to BaseView.
 */
package app.core;

public final class EmptyView extends BaseView {
}
