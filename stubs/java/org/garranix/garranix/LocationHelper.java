// Stands in for the PSP emulator's location helper (org.garranix.garranix.LocationHelper), part of the
// native engine that is not rebuilt: it keeps the NMEA sentences the platform reports, newest last.
package org.garranix.garranix;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {
    public final List<String> sentences = new ArrayList<>();
    public long lastTimestamp;

    public static void handleNmeaMessage(long timestamp, String message, LocationHelper helper) {
        synchronized (helper.sentences) {
            helper.lastTimestamp = timestamp;
            helper.sentences.add(message);
        }
    }

    public static void handleNmeaReceived(long timestamp, String message, LocationHelper helper) {
        handleNmeaMessage(timestamp, message, helper);
    }
}
