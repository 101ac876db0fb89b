/*
 * A thread whose run behaviour depends on kind. Kind 0 drives a BufferDecoder, kind 1 sends an
 * HTTP GET ping built from a map of query parameters, and any other kind hands a string to a new
 * AdUrlPinger. The decoder constructor fixes kind 0 and names the thread. The other constructor
 * takes a kind and a Serializable payload, which must be a HashMap for kind 1 and a String
 * otherwise, or the casts in run throw ClassCastException.
 */
package app.core;

import android.net.Uri;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;

public final class DecoderThread extends Thread {
    public final int kind;
    public final Object payload;

    public DecoderThread(BufferDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.payload = decoder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Keeps decoding until the decoder reports there is nothing more to do.
                try {
                    // The loop body is empty because each decodeNext call does one step; a false
                    // return ends the thread, and an interruption is logged and also ends it.
                    do {
                    } while (((BufferDecoder) this.payload).decodeNext());
                } catch (InterruptedException e) {
                    Logger2.log(e);
                }
                return;
            case 1: {
                // Sends a ping with the given query parameters; the outcome is not reported.
                HashMap map = (HashMap) this.payload;
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                // Each pair becomes one query parameter, appended in the map's iteration order
                // after the fixed id parameter.
                for (String key : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(key, (String) map.get(key));
                }
                String url = builder.build().toString();
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        // Reading the response code sends the request, and the finally block
                        // disconnects even if this throws.
                        int responseCode = connection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            int length = String.valueOf(url).length() + 65;
                            new StringBuilder(length);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    String message = e.getMessage();
                    int length = String.valueOf(url).length() + 32;
                    int total = String.valueOf(message).length() + length;
                    new StringBuilder(total);
                } catch (IOException | RuntimeException e) {
                    String message = e.getMessage();
                    int length = String.valueOf(url).length() + 27;
                    int total = String.valueOf(message).length() + length;
                    new StringBuilder(total);
                }
                return;
            }
            default:
                // Each run creates a new pinger with a null argument and processes the payload
                // string once.
                new AdUrlPinger(null).process((String) this.payload);
                return;
        }
    }

    public DecoderThread(int kind, Serializable serializable) {
        this.kind = kind;
        this.payload = serializable;
    }
}
