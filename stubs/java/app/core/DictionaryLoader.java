package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

// Stand-in for the Google Mobile Ads SDK's JavaScript dictionary loader (not served; not rebuilt).
public class DictionaryLoader implements AsyncFunction {
    public ListenableFuture load(JSONObject json) {
        throw UnbuiltFactory.unbuilt(this);
    }

    @Override
    public ListenableFuture apply(Object input) {
        return load((JSONObject) input);
    }
}
