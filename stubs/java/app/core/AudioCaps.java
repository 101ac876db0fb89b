package app.core;

// Stand-in for ExoPlayer's AudioCapabilities as the Google Mobile Ads SDK bundles it (not served):
// the default is 16-bit PCM on up to eight channels.
public final class AudioCaps {
    public static final AudioCaps DEFAULT = new AudioCaps(new int[] {2}, 8);
    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCaps(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings;
        this.maxChannelCount = maxChannelCount;
    }
}
