/*
 * Checks the app's signing certificate and runtime environment, and builds SHA-256 tokens tied to
 * that certificate. `buildSignatureToken` hashes caller-supplied parts together with `appKey` and
 * a hash of the first signer's certificate. `isTampered` first requires a signer whose SHA-256
 * equals a value derived from `saltKey`, then adds weighted scores from debugger, process, stack,
 * tracer and installed-package checks. `scanHookTools` caches its /proc result for 60 seconds in
 * the shared volatile fields and rechecks under a class lock. Both keys are read from `Nativek`
 * calls in the static initializer, at class load, before any token or check can use them.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Debug;
import android.os.SystemClock;

import ir.lorrenia.service.Nativek;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public abstract class AppIntegrity {

    /**
     * Mixed into every token from `buildSignatureToken`, so a different value yields different
     * tokens for the same inputs.
     */
    public static final String appKey;
    /**
     * Passed to `KeyDeriver.derive` in `isTampered`; the result is the expected certificate hash
     * that one signer must match.
     */
    public static final String saltKey;
    /**
     * Bit flags from the most recent /proc scan, 0x1 and 0x2, read together with `lastScanTime` by
     * the lock-free fast path.
     */
    public static volatile int lastScanResult = 0;
    /**
     * Starting at -60000 makes the first check fail: at elapsedRealtime 0, 0 - (-60000) = 60000,
     * which is not below 60000, so the first call scans.
     */
    public static volatile long lastScanTime = -60000L;

    static {
        appKey   = Nativek.getfjkf();
        saltKey  = Nativek.getsing();
    }

    /**
     * Builds token = SHA256(parts | appKey | sig)
     */
    public static String buildSignatureToken(Context ctx, String part1, String part2, String part3) {
        // When no signer exists or the lookup throws, `sig` falls back to a fixed placeholder so a
        // token can still be produced.
        String sig;
        try {
            Signature[] signatures = getSignatures(ctx);
            if (signatures.length > 0) {
                // Only the first signer counts, and it is hashed over its hex character form
                // rather than its raw bytes.
                sig = sha256Hex(signatures[0].toCharsString());
            } else {
                sig = "default_sig";
            }
        } catch (Exception e) {
            sig = "default_sig";
        }
        try {
            // Parts are joined with "|" in a fixed order, e.g. "a","b","c" gives
            // "a|b|c|<appKey>|<sig>"; a verifier must pass the same parts in the same order to get
            // the same hash.
            String combined = part1 + "|" + part2 + "|" + part3 + "|" + appKey + "|" + sig;
            return sha256Hex(combined);
        } catch (Exception e) {
            // An empty result means failure; `BackupRestoreTask` aborts the restore when it gets
            // one.
            return "";
        }
    }

    /**
     * Root detection: checks known su paths, root/hook packages and test-keys build tags.
     */
    public static boolean isRooted(Context context) {
        String[] rootPaths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/.su",
                "/system/usr/we-need-root/su-backup", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su",
                "/su/bin/su"};
        // The first path that exists returns true without running the package or tag checks.
        for (String p : rootPaths) {
            if (new File(p).exists()) return true;
        }

        String[] pkgs = {"", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su", "de.robv.android.xposed.installer", "com.saurik.substrate"};
        PackageManager pm = context.getPackageManager();
        for (String pkg : pkgs) {
            try {
                // `getPackageInfo` throws `NameNotFoundException` for a package that is not
                // installed, so reaching the return means the package is present.
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (Exception ignored) {}
        }

        String tags = Build.TAGS;
        // `Build.TAGS` can be null, which is treated as not rooted.
        return tags != null && tags.contains("test-keys");
    }

    private static boolean scanDebugger() {
        try {
            // True if a debugger is attached, or if the app is waiting for one to attach.
            return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
        } catch (Throwable ignored) { return false; }
    }

    private static boolean scanStack() {
        try {
            // Only the calling thread's stack is inspected; class names are lowercased before the
            // substring matches.
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            for (StackTraceElement st : trace) {
                String cls = st.getClassName().toLowerCase();
                if (cls.contains("xposed") || cls.contains("lsposed") || cls.contains("edxposedbridge") ||
                        cls.contains("de.robv.android.xposed") || cls.contains("com.saurik.substrate") ||
                        cls.contains("frida.gadget") || cls.contains("re.frida.server")) return true;
            }
        } catch (Throwable ignored) {}
        return false;
    }

    private static boolean scanTracer() {
        // The TracerPid line holds the PID of any process tracing this one: "TracerPid:\t1234"
        // splits to "\t1234", trims to 1234, non-zero means traced. An unreadable file returns
        // false.
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("TracerPid")) {
                    String[] parts = line.split(":");
                    if (parts.length > 1) {
                        // A value that isn't an integer throws `NumberFormatException`, which is
                        // caught and treated as not traced.
                        return Integer.parseInt(parts[1].trim()) != 0;
                    }
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    public static boolean isTampered(Context context) {
        try {
            // Fails closed: an empty derived hash, a lookup failure or any exception in this block
            // reports tampering.
            String validHash = KeyDeriver.derive(saltKey);
            if (validHash.isEmpty()) return true;

            // `digest()` resets the instance after each call, so one `MessageDigest` serves every
            // signer in the loop.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Signature[] sigs = getSignatures(context);

            boolean matched = false;
            // One matching signer is enough; on API 28 and above the list can be the signing
            // certificate history.
            for (Signature s : sigs) {
                byte[] hashB = digest.digest(s.toByteArray());
                StringBuilder sb = new StringBuilder(hashB.length * 2);
                for (byte b : hashB) sb.append(String.format("", b));
                if (sb.toString().equalsIgnoreCase(validHash)) {
                    matched = true;
                    break;
                }
            }
            // With no matching signer the method returns at once and the environment scoring below
            // is skipped.
            if (!matched) return true;

        } catch (Exception e) {
            return true;
        }

        // Weights: debugger 10, flag 0x1 10, stack 10, flag 0x2 10, tracer 8, listed package 1. No
        // single signal reaches 15; debugger plus tracer gives 18 and is tampered, tracer plus
        // package gives 9 and is not.
        int score = 0;
        if (scanDebugger()) score += 10;
        if ((scanHookTools() & 0x1) != 0) score += 10;
        if (scanStack()) score += 10;

        // This second call falls inside the 60-second window of the first and returns the cached
        // flags, so /proc is scanned at most once per call here.
        if ((scanHookTools() & 0x2) != 0) score += 10;
        if (scanTracer()) score += 8;

        String[] tools = {"com.luckypatcher", "com.gameguardian", "com.sbgamehacker", "org.sbtools.gamehack"};
        PackageManager pm = context.getPackageManager();
        for (String t : tools) {
            // The `break` after the first installed package caps this check at 1 point.
            try { pm.getPackageInfo(t, 0); score += 1; break; } catch (Exception ignored) {}
        }

        return score >= 15;
    }

    /**
     * Throws `NameNotFoundException` if the app's own package lookup fails; both callers catch it.
     */
    public static Signature[] getSignatures(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // GET_SIGNING_CERTIFICATES exposes the signing info with the current signer(s) and cert history.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            SigningInfo si = pi.signingInfo;
            // A null `signingInfo` gives an empty array: tokens use the placeholder and
            // `isTampered` reports tampering because nothing matches.
            if (si == null) return new Signature[0];

            if (si.hasMultipleSigners()) {
                // multi-signed APK: return all the contained signers
                return si.getApkContentsSigners();
            } else {
                // single signer: return the signing certificate history
                return si.getSigningCertificateHistory();
            }
        } else {
            // older releases: legacy signatures field
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Before API 28 the deprecated `signatures` field is the only source.
            return pi.signatures;
        }
    }

    /**
     * Returns lowercase hex with two characters per byte, or "" if hashing fails.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // `0xff & b` turns a signed byte such as -1 into 255, giving "ff"; a byte of 0x0a
                // gives "a" and is padded to "0a" below.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static int scanHookTools() {
        //Result values
        //0 = safe
        //1 = frida found
        //2 = gameguardian found
        //3 = both found
        long nowms = SystemClock.elapsedRealtime();
        // Lock-free fast path: within 60 seconds of the last scan the cached volatile result is
        // returned.
        if (nowms - lastScanTime < 60_000L) {
            return lastScanResult;
        }

        //re-check under the lock before scanning
        synchronized (AppIntegrity.class) {
            // The time is re-read and rechecked under the lock, so threads that waited on it reuse
            // the scan that just finished instead of each rescanning.
            nowms = SystemClock.elapsedRealtime();
            if (nowms - lastScanTime < 60_000L) {
                return lastScanResult;
            }

            int hookFlags = 0;
            try {
                // `listFiles` returns null if /proc can't be listed, which leaves the flags at 0.
                File[] procDirs = new File("/proc").listFiles();
                if (procDirs != null) {
                    for (File d : procDirs) {
                        String name = d.getName();

                        //fast numeric-only check without regex
                        if (!name.isEmpty() && Character.isDigit(name.charAt(0))) {
                            File cmdline = new File(d, "cmdline");
                            try (BufferedReader br = new BufferedReader(new FileReader(cmdline))) {
                                // Only the first line of each cmdline is read; unreadable entries
                                // or processes that exit mid-scan throw and are skipped.
                                String line = br.readLine();
                                if (line == null) continue;
                                String lower = line.toLowerCase();

                                if (lower.contains("frida")) hookFlags |= 0x1;
                                if (lower.contains("gameguardian")) hookFlags |= 0x2;
                                
                                //if both flags found early exit
                                if (hookFlags == 0x3) break;
                            } 
                            catch (Exception ignored) {}
                        }
                    }
                }
            } catch (Throwable ignored) {}

            // The result is written before the time, so a fast-path reader that sees the new
            // volatile time also sees the new result.
            lastScanResult = hookFlags;
            lastScanTime = nowms;
            return hookFlags;
        }
    }
}
