/*
 * Adapts the older GpsStatus.NmeaListener callback to LocationHelper, passing each timestamp and
 * NMEA sentence in unchanged order to a static handler with the stored helper.
 */
package org.garranix.garranix;

import android.location.GpsStatus;

public final class NmeaReceivedForwarder implements GpsStatus.NmeaListener {
    public final LocationHelper locationHelper;

    public NmeaReceivedForwarder(LocationHelper helper) {
        locationHelper = helper;
    }

    @Override
    public final void onNmeaReceived(
            final long   timestamp,
            final String message)
    {
        LocationHelper.handleNmeaReceived(timestamp, message, locationHelper);
    }
}
