package app.core;

import android.graphics.Typeface;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The discount check of the main menu (kind 4): when the server's time lies inside the discount
 * window of a started discount, the host shows the time left.
 */
public final class EvalContext implements ErrorListener {
    public final SnackbarHost host;
    public final String status;
    public final String startTime;
    public final String endTime;
    public final int kind;
    /**
     * Library roles merged into this class: emoji2's metadata repo (typeface, metadata), the
     * pager of ViewPager2's accessibility provider, and an evaluation context's bound values and
     * declared names.
     */
    public Typeface typeface;
    public Object metadata;
    public Object viewPager;
    public final HashMap values = new HashMap();
    public final HashMap bindings = new HashMap();
    /** The evaluator that resolves nodes in this evaluation context (library role). */
    public Object owner;

    public EvalContext(SnackbarHost host, String status, String startTime, String endTime, int kind) {
        this.host = host;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.kind = kind;
    }

    public EvalContext(Typeface typeface, Object metadata) {
        this(null, null, null, null, 0);
        this.typeface = typeface;
        this.metadata = metadata;
    }

    /** A copy with the same values and names, so binding into it leaves this context unchanged. */
    public final EvalContext fork() {
        EvalContext copy = new EvalContext(host, status, startTime, endTime, kind);
        copy.values.putAll(values);
        copy.bindings.putAll(bindings);
        copy.viewPager = viewPager;
        copy.owner = owner;
        return copy;
    }

    public final void bind(String name, Value value) {
        values.put(name, value);
    }

    public final EvalContext copy() {
        return fork();
    }

    public final void define(String name, Value value) {
        bind(name, value);
    }

    public final void onSuccess(String serverTime) {
        if (!"start".equals(status) || startTime == null || endTime == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            Date now = format.parse(serverTime);
            Date begin = format.parse(startTime);
            Date finish = format.parse(endTime);
            if (!now.before(begin) && now.before(finish)) {
                host.showCountdown((finish.getTime() - now.getTime()) / 1000L);
            }
        } catch (ParseException e) {
            Log.w("EvalContext", "Bad discount time", e);
        }
    }

    public final void onFailure(String message) {
        Log.w("EvalContext", message);
    }
}
