/*
 * Adapts an expand/collapse listener so its delegate receives the item as returned by
 * MenuWrapper.wrapItem instead of the raw MenuItem. The delegate's boolean result is returned
 * unchanged.
 */
package app.core;

import android.view.MenuItem;

public final class ActionExpandListener implements MenuItem.OnActionExpandListener {
	public final MenuItem.OnActionExpandListener delegate;
	public final MenuWrapper wrapper;

	@Override
	public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
		MenuWrapper menuWrapper = this.wrapper;
		return this.delegate.onMenuItemActionCollapse(menuWrapper.wrapItem(menuItem));
	}

	@Override
	public final boolean onMenuItemActionExpand(MenuItem menuItem) {
		MenuWrapper menuWrapper = this.wrapper;
		return this.delegate.onMenuItemActionExpand(menuWrapper.wrapItem(menuItem));
	}

	public ActionExpandListener(MenuWrapper menuWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
		this.wrapper = menuWrapper;
		this.delegate = onActionExpandListener;
	}
}
