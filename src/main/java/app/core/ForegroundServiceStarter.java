/*
 * Two static wrappers. One builds the low-importance notification channel for the delete service,
 * and the other creates a symbolic link through java.nio.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

/**
 * Calls that need API 26, kept apart from their callers.
 */
public final class ForegroundServiceStarter {
    /**
     * Only builds the channel. A caller must register it with NotificationManager before
     * notifications can be posted to it.
     */
    public static NotificationChannel createDeleteChannel() {
        return new NotificationChannel("DeleteServiceChannel", "کانال پاکسازی", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Fails with an IOException, for example when a file already exists at the link path.
     */
    public static Path createSymbolicLink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        return Files.createSymbolicLink(link, target, attrs);
    }
}
