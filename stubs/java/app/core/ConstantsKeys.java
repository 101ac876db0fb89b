package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

// Stand-in for the Google Mobile Ads SDK's JavaScript call constants (not served).
public final class ConstantsKeys {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final Object REQUEST = new Object();
    public static final ResultType DEFAULT_TYPE = new ResultType((byte) 0, 0);

    private ConstantsKeys() {}
}
