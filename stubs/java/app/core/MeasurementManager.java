package app.core;

import android.os.IInterface;

/** Stand-in for GMA's remote measurement manager interface. */
public interface MeasurementManager extends IInterface {
}
