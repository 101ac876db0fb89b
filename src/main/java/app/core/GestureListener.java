package app.core;

import android.util.Log;

import ir.lorrenia.Activity.MA;

/**
 * Two app roles: a holder of the help screen's preferences editor, and the main menu's callback
 * for the app settings, which takes the discount and update fields from the settings list and
 * shows the discount snackbar and the update dialog as the menu does for the splash extras.
 */
public final class GestureListener {
    public Object editor;
    public final MA activity;

    public GestureListener() {
        this.activity = null;
    }

    public GestureListener(MA activity) {
        this.activity = activity;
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
