package app.core;

import android.os.Bundle;

// Stand-in for the Google Mobile Ads SDK's bundle/proto converter (not served; not rebuilt).
public final class ProtoParser {
    public static final ProtoParser PARSER = new ProtoParser();
    public final Decoder decoder = new Decoder();

    public static final class Decoder {
        public Object decode(Bundle bundle) {
            throw UnbuiltFactory.unbuilt(this);
        }
    }
}
