package app.core;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import ir.lorrenia.Activity.GM;
import ir.lorrenia.Activity.MA;
import ir.lorrenia.Activity.StoreActivity;

/**
 * One callback class, mode picks the role.
 * Server answers: mode 3 (and 2) parses the answer text as JSON and hands the result to the inner
 * callback; mode 1 gives a parsed list to onSuccess and a parsed object to onBodyReady of a
 * KeyHolder, CallbackTask or GestureListener, and errors to its onFailure; mode 0 gives the
 * server-time list to its ComponentHolder.
 * Main menu: mode 0 is the result of the all-files access page, mode 1 the result of the write
 * permission request (either starts the storage setup once access is granted); mode 2 is run
 * when the storage setup is done.
 * Game menu: mode 4 is the need-coins dialog's button, which opens the coin store.
 */
public final class ResultCallback implements ResourceCallback, ActivityResultCallback, View.OnClickListener {
    public final Object target;
    public final int mode;

    public ResultCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onResult(Object result) {
        switch (mode) {
            case 2:
            case 3: {
                ParsedBody body;
                try {
                    body = BodyVerifier.parse((String) result);
                } catch (Exception e) {
                    ((ResourceCallback) target).onError(e);
                    return;
                }
                ((ResourceCallback) target).onResult(body);
                return;
            }
            case 0:
                ((ComponentHolder) target).handleResult((NodeList) result);
                return;
            default:
                if (target instanceof GestureListener) {
                    ((GestureListener) target).onSuccess((NodeList) result);
                } else if (result instanceof NodeList) {
                    ((ParseCallback) target).onSuccess((NodeList) result);
                } else {
                    ((BodyCallback) target).onBodyReady((PlainBody) result);
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (mode) {
            case 2:
            case 3:
                ((ResourceCallback) target).onError(error);
                return;
            case 0:
                ((ComponentHolder) target).postError(error);
                return;
            default:
                if (target instanceof GestureListener) {
                    ((GestureListener) target).onFailure(error);
                } else {
                    ((ParseCallback) target).onFailure(error);
                }
                return;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        MA activity = (MA) target;
        boolean granted;
        if (mode == 0) {
            granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
        } else {
            granted = Boolean.TRUE.equals(result);
        }
        if (granted) {
            activity.startBackgroundTask();
        } else {
            activity.appHelper.showMessage("بدون دسترسی به حافظه امکان ادامه وجود ندارد");
        }
    }

    @Override
    public final void onClick(View v) {
        GM activity = (GM) target;
        activity.startActivity(new Intent(activity, StoreActivity.class));
    }
}
