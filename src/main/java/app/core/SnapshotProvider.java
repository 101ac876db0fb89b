package app.core;

public interface SnapshotProvider {
	
	/**
	 * retrieves current state.
	 */
	SnapshotState getState();
	
}
