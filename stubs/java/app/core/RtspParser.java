package app.core;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for ExoPlayer's RtspMessageUtil: message patterns and header parsers. */
public final class RtspParser {
    public static final String rtspVersion = "RTSP/1.0";
    public static final Pattern requestPattern = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    public static final Pattern responsePattern = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};

    public static String statusText(int method) {
        return method > 0 && method < METHODS.length ? METHODS[method] : "";
    }

    public static int methodOf(String name) {
        for (int i = 1; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static void validateVersion(String method) {
        methodOf(method);
    }

    public static List parseMethods(String header) {
        ArrayList methods = new ArrayList();
        if (header != null) {
            for (String name : header.split(",\\s?")) {
                methods.add(methodOf(name));
            }
        }
        return methods;
    }

    public static Uri resolveUri(Uri uri) {
        return uri.getUserInfo() == null ? uri : uri.buildUpon().encodedAuthority(uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "")).build();
    }

    /**
     * Gives the raw user-info string, not the parsed username and password that ExoPlayer returns.
     */
    public static Object parseAuthority(Uri uri) {
        return uri.getUserInfo();
    }

    public static Challenge parseAuthenticate(String header) {
        return new Challenge(header.startsWith("Digest") ? 2 : 1, header);
    }

    /**
     * The timeout group is matched but never read, and a mismatch throws IllegalArgumentException,
     * whereas ExoPlayer reads the timeout and throws ParserException.
     */
    public static OutputPrefix2 parseSessionHeader(String header) {
        Matcher matcher = SESSION.matcher(header);
        if (!matcher.matches()) {
            throw new IllegalArgumentException(header);
        }
        return new OutputPrefix2(matcher.group(1), 0);
    }
}
