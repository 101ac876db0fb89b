/*
 * Value type for a server reply that says how many milliseconds to wait before the next request,
 * parsed from a JSON object by parse. parse reads fields in order and returns as soon as it meets
 * nextRequestWaitMillis, ignoring the rest. equals and hashCode depend only on that number.
 */
package app.core;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(obj instanceof LogResponse) {
            if(this.waitMillis == ((LogResponse)obj).waitMillis) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.waitMillis;
        // Folds the high 32 bits into the low ones and XORs in a fixed constant; equal waitMillis
        // values give equal hashes, which matches equals.
        return (int) (value ^ (value >>> 32)) ^ 0xF4243;
    }

    @Override
    public final String toString() {
        return FileNameUtils.appendAndBuild(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.waitMillis, "}");
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        LogResponse resp;
        try {
            long wait = -1;
            jsonReader.beginObject();
            while(jsonReader.hasNext()) {
                // Other fields are skipped with skipValue, so {"a":1,"nextRequestWaitMillis":5000}
                // yields 5000.
                if(jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The number may also arrive quoted: "5000" is parsed with Long.parseLong, and
                    // a non-numeric string throws NumberFormatException out of parse.
                    if(jsonReader.peek() == JsonToken.STRING) {
                        wait = Long.parseLong(jsonReader.nextString());
                        resp = new LogResponse(wait);
                    }
                    else {
                        wait = jsonReader.nextLong();
                        resp = new LogResponse(wait);
                    }

                    return resp;
                    }

                jsonReader.skipValue();
            }

              // Reached only when the object has no such field, which includes an empty object.
              throw new IOException("Response is missing nextRequestWaitMillis field.");
            } finally {
            // Closing the JsonReader also closes the BufferedReader that was passed in, on success
            // and failure alike.
            jsonReader.close();
        }
    }
}
