package app.core;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Answer of one time server. A 200 answer that is, or holds as a member, a time of the
 * yyyy-MM-ddTHH:mm:ss shape goes to the listener on the main thread; anything else moves on to the
 * next server of the list.
 */
public final class SignatureCallback implements Callback {
    public final ServerTimeFetcher fetcher;
    public final NodeList nodes;
    public final int index;
    public final int count;
    public final ResultCallback2 listener;

    public SignatureCallback(ServerTimeFetcher fetcher, NodeList nodes, int index, int count, ResultCallback2 listener) {
        this.fetcher = fetcher;
        this.nodes = nodes;
        this.index = index;
        this.count = count;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        fetcher.tryNextSignature(nodes, index + 1, count, listener);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String time = null;
        try (Response resp = response) {
            if (resp.code() == 200 && resp.body() != null) {
                time = findTime(resp.body().string().trim());
            }
        } catch (Exception e) {
            time = null;
        }
        if (time == null) {
            fetcher.tryNextSignature(nodes, index + 1, count, listener);
            return;
        }
        fetcher.mainHandler.post(new TaskRunner(listener, 9, time));
    }

    private static String findTime(String text) throws Exception {
        if (ServerTimeFetcher.TIMESTAMP_PATTERN.matcher(text).matches()) {
            return text;
        }
        JSONObject object = new JSONObject(text);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String value = object.optString(keys.next());
            if (ServerTimeFetcher.TIMESTAMP_PATTERN.matcher(value).matches()) {
                return value;
            }
        }
        return null;
    }
}
