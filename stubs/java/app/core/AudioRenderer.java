package app.core;

import android.content.Context;
import android.os.Handler;

// Stand-in for ExoPlayer's MediaCodecAudioRenderer as the Google Mobile Ads SDK bundles it (not
// served; the SDK's player is not rebuilt).
public final class AudioRenderer implements MediaRenderer {
    public final Context context;
    public final Handler handler;
    public final PlaybackEventListener listener;
    public final Object audioSink;

    public AudioRenderer(Context context, Handler handler, PlaybackEventListener listener, Object audioSink) {
        this.context = context;
        this.handler = handler;
        this.listener = listener;
        this.audioSink = audioSink;
    }
}
