package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AudioCaps.
public class AudioCaps {
    public static AudioCaps DEFAULT;
}
