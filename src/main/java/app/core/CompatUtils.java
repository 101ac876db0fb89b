/*
 * Static pass-throughs to Android platform APIs, each forwarding one call on LocaleList,
 * Configuration, Context, DocumentsContract, NetworkSecurityPolicy, MediaCodec crypto patterns,
 * ApplicationInfo or accessibility nodes. Three executor shutdown helpers follow one pattern: skip
 * the common ForkJoinPool on newer API levels, request shutdown, then block until termination.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.provider.DocumentsContract;
import android.security.NetworkSecurityPolicy;
import android.view.accessibility.AccessibilityNodeInfo;

import ir.lorrenia.Helper.DeleteForegroundService;

import java.io.FileNotFoundException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CompatUtils {

    public static void doNothing() {
    }

    public static boolean localeListEquals(Object localeList, LocaleList localeList2) {
        // The second argument is the receiver, so it must not be null, while the first may be any
        // object, including null.
        return localeList2.equals(localeList);
    }

    public static LocaleList asLocaleList(Object localeList) {
        // The cast is unchecked, so an object that is not a LocaleList throws ClassCastException.
        return (LocaleList) localeList;
    }

    public static boolean isLocaleListEmpty(LocaleList localeList) {
        return localeList.isEmpty();
    }

    public static int getLocaleListHash(LocaleList localeList) {
        return localeList.hashCode();
    }

    public static int getLocaleListSize(LocaleList localeList) {
        return localeList.size();
    }

    public static String localeListToString(LocaleList localeList) {
        return localeList.toString();
    }

    public static String toLanguageTags(LocaleList localeList) {
        return localeList.toLanguageTags();
    }

    public static Locale getLocale(LocaleList localeList, int location) {
        return localeList.get(location);
    }

    public static void setLocales(Configuration configuration, LocaleList locales) {
        configuration.setLocales(locales);
    }

    public static void setDefaultLocales(LocaleList locales) {
        LocaleList.setDefault(locales);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static LocaleList forLanguageTags(String userTag) {
        // The String is widened to Object and cast back, which leaves the value unchanged.
        Object obj = userTag;
        return LocaleList.forLanguageTags((String) obj);
    }

    public static void deleteSharedPreferences(Context context, String str) {
        context.deleteSharedPreferences(str);
    }

    public static Uri copyDocument(ContentResolver contentResolver, Uri uri, Uri uri2) throws FileNotFoundException {
        // Copies the document at the first Uri into the target parent at the second Uri and
        // returns the Uri of the new document.
        return DocumentsContract.copyDocument(contentResolver, uri, uri2);
    }

    public static Uri moveDocument(ContentResolver contentResolver, Uri uri, Uri uri2, Uri uri3) throws FileNotFoundException {
        // Moves the document at the second Uri out of its parent at the third Uri and into the
        // target parent at the fourth Uri.
        return DocumentsContract.moveDocument(contentResolver, uri, uri2, uri3);
    }

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static void stopForegroundService(DeleteForegroundService service) {
        // Flag 1 is Service.STOP_FOREGROUND_REMOVE, so the foreground notification is removed
        // along with the foreground state.
        service.stopForeground(1);
    }

    public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy networkSecurityPolicy, String str) {
        return networkSecurityPolicy.isCleartextTrafficPermitted(str);
    }

    public static void setPatternPair(MediaCodec.CryptoInfo.Pattern cryptoInfo, int encryptBlocks, int skipBlocks) {
        // Sets how many encrypted blocks alternate with how many skipped blocks in the pattern.
        cryptoInfo.set(encryptBlocks, skipBlocks);
    }

    public static void setCryptoPattern(MediaCodec.CryptoInfo cryptoInfo, MediaCodec.CryptoInfo.Pattern pattern) {
        cryptoInfo.setPattern(pattern);
    }

    public static MediaCodec.CryptoInfo.Pattern createPattern() {
        // Starts with zero encrypt and zero skip blocks; setPatternPair can fill in the real
        // counts later.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void setCryptoPatternValues(MediaCodec.CryptoInfo cryptoInfo, MediaCodec.CryptoInfo.Pattern cryptoInfo2) {
        cryptoInfo.setPattern(cryptoInfo2);
    }

    public static MediaCodec.CryptoInfo.Pattern newPattern(int blockCount, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(blockCount, skipBlocks);
    }

    // Shuts the executor down and waits for it; an interrupt cancels pending work and is restored afterwards.
    public static void shutdownAndAwait(ExecutorService executorService) {
        // Above API 23 the common ForkJoinPool is left running; at API 23 or below, or for any
        // other executor, the shutdown proceeds.
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            boolean termination = executorService.isTerminated();
            if (!termination) {
                executorService.shutdown();
                boolean interrupted = false;
                // Each awaitTermination call waits up to one day, and the loop repeats until the
                // executor reports termination, so this can block indefinitely.
                while (!termination) {
                    try {
                        termination = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // Only the first interrupt triggers shutdownNow; later interrupts are
                        // absorbed and the wait continues.
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // If any interrupt arrived, the thread's interrupted status is set again, once the
                // executor has terminated.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void shutdownAndAwaitService(WrappedExecutor executor) {
        // Runs the same sequence as shutdownAndAwait, applied directly to a WrappedExecutor.
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            boolean termination = executor.isTerminated();
            if (!termination) {
                executor.shutdown();
                boolean interrupted = false;
                while (!termination) {
                    try {
                        termination = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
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
        }
    }

    public static void shutdownIfNeeded(ForwardingExecutor executor) {
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            // Termination is read from the delegate. Shutdown is then requested before the full
            // wait in shutdownAndAwait, which calls shutdown again.
            if (!executor.delegate().isTerminated()) {
                executor.shutdown();
                shutdownAndAwait(executor);
            }
        }
    }

    public static int getMinSdkVersion(ApplicationInfo applicationInfo) {
        return applicationInfo.minSdkVersion;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getSetProgressAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static boolean isImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isImportantForAccessibility();
    }
}
