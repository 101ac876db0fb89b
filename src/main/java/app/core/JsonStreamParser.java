/*
 * Turns an input stream into an immediate FluentFuture according to mode. Mode 0 wraps the stream
 * in a JsonReader-backed JsonBuilder and sets its json from the parcel's extras. Any other mode
 * reads the whole stream, decodes it, stores the text in the parcel's nonce and returns the same
 * parcel the parser was built with.
 */
package app.core;

import com.google.common.util.concurrent.FluentFuture;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayDeque;

import org.json.JSONException;
import com.google.common.util.concurrent.Futures;
import com.google.common.primitives.Ints;

public final class JsonStreamParser implements AsyncTransform {
    public final int mode;
    public final AdLoadParcel source;

    public JsonStreamParser(AdLoadParcel adLoadParcel, int i) {
        this.mode = i;
        this.source = adLoadParcel;
    }

    @Override
    public final FluentFuture apply(Object obj) throws IOException {
        int i = this.mode;
        AdLoadParcel adLoadParcel = this.source;
        InputStream inputStream = (InputStream) obj;
        switch (i) {
            case 0:
                JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
                JsonBuilder jsonBuilder = new JsonBuilder(jsonReader);
                Bundle bundle = adLoadParcel.extras;
                try {
                    // The JSON comes from the extras bundle, not from the stream. On a
                    // JSONException the json field is set to "{}" instead, so it is never left
                    // unset.
                    jsonBuilder.json = ProtoParser.PARSER.converter.toJson(bundle).toString();
                } catch (JSONException e) {
                    jsonBuilder.json = "{}";
                }
                return FluentFuture.from(Futures.immediateFuture(jsonBuilder));
            default:
                int hint = StreamUtils.bufferHint;
                inputStream.getClass();
                // Reads the whole stream into growing chunks, then joins them.
                ArrayDeque deque = new ArrayDeque(20);
                int highestOneBit = Integer.highestOneBit(0);
                // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
                int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
                int total = 0;
                byte[] bytes;
                outer:
                while (true) {
                    // Once the 2147483639-byte cap is reached, one more byte is read as a probe.
                    // If any data is left, OutOfMemoryError is thrown; otherwise exactly the
                    // capped number of bytes is joined.
                    if (total >= 2147483639) {
                        if (inputStream.read() != -1) {
                            throw new OutOfMemoryError("input is too large to fit in a byte array");
                        }
                        bytes = StreamUtils.combine(deque, 2147483639);
                        break;
                    }
                    int chunkSize = Math.min(bufferSize, 2147483639 - total);
                    byte[] chunk = new byte[chunkSize];
                    deque.add(chunk);
                    int offset = 0;
                    while (offset < chunkSize) {
                        int read = inputStream.read(chunk, offset, chunkSize - offset);
                        // The stream can end partway through a chunk, so combine is given total,
                        // the count of bytes actually read, rather than the sum of the chunk
                        // sizes.
                        if (read == -1) {
                            bytes = StreamUtils.combine(deque, total);
                            break outer;
                        }
                        offset += read;
                        total += read;
                    }
                    // Chunks grow fourfold while under 4096 bytes and double after that: 128, 512,
                    // 2048, 8192, 16384 and so on. saturatedCast stops the multiplication from
                    // overflowing int.
                    bufferSize = Ints.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
                }
                Charset charset = Charsets.UTF8_CHARSET;
                // This changes the parcel passed to the constructor, so each call in this mode
                // overwrites its nonce.
                adLoadParcel.nonce = new String(bytes, charset);
                return FluentFuture.from(Futures.immediateFuture(adLoadParcel));
        }
    }
}
