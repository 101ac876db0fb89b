package app.core;

public interface StatusListener {
	
	/**
	 * Reports a named boolean status after it changes.
	 */
	void onStatusChanged(String name, boolean value);

	/**
	 * Receives the status of a finished API call.
	 */
	void onResult(StatusResult result);
}
