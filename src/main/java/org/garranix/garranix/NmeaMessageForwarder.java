/*
 * Adapts OnNmeaMessageListener callbacks to LocationHelper. Each NMEA sentence and its timestamp
 * go, timestamp first, to a static handler along with the stored helper.
 */
package org.garranix.garranix;

import android.location.OnNmeaMessageListener;

public final class NmeaMessageForwarder implements OnNmeaMessageListener {
    public final LocationHelper locationHelper;

    public NmeaMessageForwarder(LocationHelper helper) {
        locationHelper = helper;
    }

    @Override
    public final void onNmeaMessage(
            final String   message,
            final long     timestamp)
    {
        LocationHelper.handleNmeaMessage(timestamp, message, locationHelper);
    }
}
