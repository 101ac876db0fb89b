/*
 * Stores a long and writes it into a Bundle under the key "cldut"; the argument must be a Bundle.
 */
package app.core;

import android.os.Bundle;

public final class LongBundleWriter implements BundleWriter {
	public final long timestamp;

	@Override
	public final void writeToBundle(Object b) {
		((Bundle) b).putLong("cldut", this.timestamp);
	}

	public LongBundleWriter(long j) {
		this.timestamp = j;
	}
}
