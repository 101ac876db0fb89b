package app.core;

import java.util.HashMap;

/** Stand-in for the ads SDK's parser of a device signal's indexed values (not rebuilt). */
public final class ParseUtils {
    private ParseUtils() {}

    public static HashMap parseLongMap(String raw) {
        throw UnbuiltFactory.unbuilt(ParseUtils.class);
    }
}
