package app.core;

// Stand-in for the shaded protobuf-lite builder of the Google Mobile Ads SDK's ad request message (not served).
public final class AdRequestBuilder extends ProtoBuilder {
    public AdRequestBuilder(AdRequestMessage defaultInstance) {
        super(defaultInstance);
    }
}
