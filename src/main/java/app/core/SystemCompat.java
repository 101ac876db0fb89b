/*
 * Gathers small static helpers for platform calls: shutting down an executor and waiting for it to
 * finish, reading the display locale, and attaching NMEA and GNSS status listeners to a
 * LocationManager.
 */
package app.core;

import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Build;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.garranix.garranix.NmeaMessageForwarder;

public abstract class SystemCompat {
    public static void shutdownAndAwait(ExecutorService executor) {
        // above API 23 the common pool is left running
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }

        boolean terminated = executor.isTerminated();
        if (terminated) {
            return;
        }

        executor.shutdown();
        boolean interrupted = false;
        // Waits a day at a time until termination; the first interrupt triggers shutdownNow once,
        // waiting then goes on, and the thread's interrupt flag is restored at the end.
        while (!terminated) {
            try {
                terminated = executor.awaitTermination(1, TimeUnit.DAYS);
            } catch (InterruptedException ignored) {
                if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                }
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    public static Locale getDisplayLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    public static void addNmeaListener(LocationManager locationManager, NmeaMessageForwarder listener) {
        // Calls straight through to LocationManager with no executor or handler argument.
        locationManager.addNmeaListener(listener);
    }

    public static void registerGnssCallback(LocationManager locationManager, GnssStatus.Callback callback) {
        locationManager.registerGnssStatusCallback(callback);
    }
}
