/*
 * Serves several roles in one class: named constants from TINK to SHA512 with code 0 or 1, a
 * parser that turns two header bytes into a codec string, a URL builder using name as the base
 * URI, and a listener that records errors under name. fromPrefix returns instances with code 2,
 * and the no-argument constructor gives code 5. toString returns name only for codes 0 and 1.
 */
package app.core;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

public final class OutputPrefixType implements OutputPrefixListener, Named {
    public final String name;
    public final int code;
    public static final OutputPrefixType TINK;
    public static final OutputPrefixType CRUNCHY;
    public static final OutputPrefixType NO_PREFIX;
    public static final OutputPrefixType SHA1;
    public static final OutputPrefixType SHA224;
    public static final OutputPrefixType SHA256;
    public static final OutputPrefixType SHA384;
    public static final OutputPrefixType SHA512;

    /**
     * Reads its name from Env.current at construction time; code 5 makes toString fall back to the
     * default Object form.
     */
    public OutputPrefixType() {
        this.code = 5;
        this.name = (String) Env.current.get();
    }

    public OutputPrefixType(String str, int i) {
        this.code = i;
        this.name = str;
    }

    static {
        TINK = new OutputPrefixType("TINK", 0);
        // Several constants share a code, and within this class code only steers toString, so
        // TINK, CRUNCHY and NO_PREFIX differ only by name.
        CRUNCHY = new OutputPrefixType("CRUNCHY", 0);
        NO_PREFIX = new OutputPrefixType("NO_PREFIX", 0);
        SHA1 = new OutputPrefixType("SHA1", 1);
        SHA224 = new OutputPrefixType("SHA224", 1);
        SHA256 = new OutputPrefixType("SHA256", 1);
        SHA384 = new OutputPrefixType("SHA384", 1);
        SHA512 = new OutputPrefixType("SHA512", 1);
    }

    public static OutputPrefixType fromPrefix(Reader reader) {
        // Two bytes are skipped before the two bytes the codec fields are taken from.
        reader.skipBytes(2);
        int byte1 = reader.readUnsignedByte();
        int byte2 = reader.readUnsignedByte();
        // code from the upper bits of byte1; suffix from the lowest bit of byte1 and the top five bits of byte2
        int codecCode = byte1 >> 1;
        // The suffix is six bits, so it ranges from 0 to 63.
        int codecSuffix = ((byte1 & 0x01) << 5) | (byte2 >> 3 & 0x1f);
        String codec;
        switch (codecCode) {
            case 7:
            case 4:
            case 5:
                codec = "dvhe";
                break;
            case 8:
                codec = "hev1";
                break;
            case 9:
                codec = "avc3";
                break;
            default:
                // unsupported code: no codec string for it
                return null;
        }
        // The code always gets a leading 0, which makes two digits because every accepted code is
        // a single digit. The suffix gets .0 only below 10. For example, byte1 0x10 and byte2 0x28
        // give code 8 and suffix 5, so the result is hev1.08.05.
        String codecString = new StringBuilder().append(codec).append(".").append("0").
            append(codecCode).
            append(codecSuffix >= 10 ? "." : ".0")
            .append(codecSuffix).toString();
        // Code 2 means toString on the result gives the default Object form, not this codec
        // string.
        return new OutputPrefixType(codecString, 2);
    }

    @Override
    public void register(BundleWrapper td) {
        // The cast requires td.source.target to be an AnalyticsBuilder; any other type throws
        // ClassCastException.
        AnalyticsBuilder builder = ((AnalyticsBuilder) td.source.target);
        builder.execute(new BuildAction(builder, name, 0));
    }

    /**
     * Appends each map entry as a query parameter to the URI parsed from name, in the map's
     * iteration order. Keys and values must be Strings or the casts throw, and Uri.Builder encodes
     * them.
     */
    public String buildUrl(Map map) {
        Uri.Builder buildUpon = Uri.parse(name).buildUpon();
        for (Object o : (Set) map.entrySet()) {
            Map.Entry entry = (Map.Entry)o;
            buildUpon.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
        }
        return buildUpon.build().toString();
    }

    /**
     * Success is ignored; only errors are recorded.
     */
    @Override
    public void onSuccess(Object p0) {
    }

    @Override
    public void onError(Throwable error) {
        AppComponents.INSTANCE.cache.record(name, error);
    }

    @Override
    public String toString() {
        switch (code) {
            case 0:
            case 1:
                return name;
            default:
                return super.toString();
        }
    }
}
