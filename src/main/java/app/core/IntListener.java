package app.core;

/**
 * Single-method callback handed one int value.
 */
public interface IntListener {
	public void onValueChanged(int value);
}
