package app.core;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import ir.lorrenia.Activity.MA;

import java.util.ArrayList;
import java.util.List;

/**
 * Two app roles: a holder of the help screen's preferences editor, and the main menu's callback
 * for the app settings, which takes the discount and update fields from the settings list and
 * shows the discount snackbar and the update dialog as the menu does for the splash extras.
 * Library roles merged into the same class: ExoPlayer's RTSP header builder (headerLines), a
 * transport encoder holder (value) and androidx's ContentInfoCompat builder (API 31+).
 */
public final class GestureListener implements ContentBuilder {
    public Object editor;
    public final MA activity;
    public final ArrayList headerLines = new ArrayList();
    public Object value;
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    public GestureListener() {
        this.activity = null;
    }

    public GestureListener(MA activity) {
        this.activity = activity;
    }

    /** An empty RTSP header builder. */
    public GestureListener(int kind) {
        this.activity = null;
    }

    /** The headers of an RTSP reply: its CSeq, user agent and session id. */
    public GestureListener(int cseq, String userAgent, String sessionId) {
        this.activity = null;
        headerLines.add("CSeq: " + cseq);
        if (userAgent != null) {
            headerLines.add("User-Agent: " + userAgent);
        }
        if (sessionId != null) {
            headerLines.add("Session: " + sessionId);
        }
    }

    /** A content builder for a clip from a source. */
    public GestureListener(ClipData clip, int source) {
        this.activity = null;
        this.clip = clip;
        this.source = source;
    }

    public final void addAll(List lines) {
        headerLines.addAll(lines);
    }

    @Override
    public final void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final Object build() {
        return new Object[]{clip, source, linkUri, extras};
    }

    /** Saves the held preferences editor's changes. */
    public final void update() {
        ((SharedPreferences.Editor) editor).apply();
    }

    public final void onSuccess(NodeList list) {
        MA ma = this.activity;
        if (ma.isFinishing() || ma.isDestroyed()) {
            return;
        }
        for (int i = 0; i < list.children.size(); i++) {
            PlainBody entryBody = list.getChild(i).asBody();
            FieldMap fields = entryBody.fields;
            if (fields.containsKey("discount_start_time")) {
                ma.discountStartTime = entryBody.get("discount_start_time").asString();
            }
            if (fields.containsKey("discount_end_time")) {
                ma.discountEndTime = entryBody.get("discount_end_time").asString();
            }
            if (fields.containsKey("code")) {
                ma.updateCodeValue = entryBody.get("code").asInt();
            }
            if (fields.containsKey("latest_version_code")) {
                try {
                    ma.latestVersionCodeValue = entryBody.get("latest_version_code").asInt();
                } catch (Exception e) {
                    try {
                        ma.latestVersionCodeValue = Integer.parseInt(entryBody.get("latest_version_code").asString().trim());
                    } catch (Exception e1) {
                    }
                }
            }
        }
        if (ma.discountStartTime == null || ma.discountEndTime == null || "0".equals(ma.discountEndTime)) {
            ma.discountStatus = "end";
        } else {
            ma.discountStatus = "start";
        }
        if (ma.discountEndTime != null && !ma.discountEndTime.trim().isEmpty() && !"0".equals(ma.discountEndTime) && !ma.discountShown) {
            ma.showDiscountSnackbar();
            ma.discountShown = true;
        }
        if (ma.updateCodeValue == 1 && ma.latestVersionCodeValue > 10013) {
            ma.showUpdateDialog();
        }
    }

    public final void onFailure(Throwable t) {
        Log.w("MA", "App settings not loaded", t);
    }
}
