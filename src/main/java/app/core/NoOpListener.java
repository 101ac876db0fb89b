/*
 * PageChangeListener whose three page callbacks all have empty bodies, so selection, scroll state
 * and scroll offsets are ignored.
 */
package app.core;

public final class NoOpListener extends PageChangeListener
{
	@Override
	public final void onPageSelected(int position)
	{
	}

	@Override
	public final void onPageScrollStateChanged(int state)
	{
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}
}
