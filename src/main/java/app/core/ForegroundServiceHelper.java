/*
 * Thin static wrappers that start three services in the foreground, each with a fixed notification
 * id and service type. Two single calls set an audio capture policy and turn on TLS session
 * tickets for a socket.
 */
package app.core;

import android.app.Notification;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;

import ir.lorrenia.Downloader.DownloadForegroundService;
import ir.lorrenia.Downloader.ExtractForegroundService;
import ir.lorrenia.Helper.DeleteForegroundService;

import javax.net.ssl.SSLSocket;

public abstract class ForegroundServiceHelper {
  public static void startDownloadForeground(DownloadForegroundService service, Notification notification) {
    // The download and delete services use notification id 1 and extract uses 2; all three pass
    // service type 1 here.
    service.startForeground(1, notification, 1);
  }

  public static void startExtractForeground(ExtractForegroundService service, Notification notification) {
    service.startForeground(2, notification, 1);
  }

  public static void startDeleteForeground(DeleteForegroundService service, Notification notification) {
    service.startForeground(1, notification, 1);
  }

  public static void startDownloadForegroundSpecialUse(DownloadForegroundService service, Notification notification) {
    // Same notification ids as above, but with service type 1073741824 (1 << 30) instead of 1.
    service.startForeground(1, notification, 1073741824);
  }

  public static void startExtractForegroundSpecialUse(ExtractForegroundService service, Notification notification) {
    service.startForeground(2, notification, 1073741824);
  }

  public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
    builder.setAllowedCapturePolicy(policy);
  }

  public static void enableSessionTickets(SSLSocket socket) {
    SSLSockets.setUseSessionTickets(socket, true);
  }
}
