package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.lorrenia.Downloader.DownloadManager;

import java.io.IOException;

/**
 * One Runnable serving several posted actions. kind picks the action and fixes the required type
 * of target, so a mismatch throws ClassCastException. arg carries that action's value.
 */
public final class DispatchRunnable implements Runnable {

    public final Object target;

    public final int arg;

    public final int kind;

    public DispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioFocusController focusController = (AudioFocusController) ((DownloadHolder) target).controller;
                switch (arg) {
                    case -3:
                    case -2:
                        // -3 and -2 share this case. Only -2 notifies the connection, and it does
                        // so before applying focus state 2.
                        if (arg != -2) {
                            focusController.applyFocusStateAds(3);
                        } else {
                            ConnectionHolder holder = (ConnectionHolder) focusController.listener;
                            if (holder != null) {
                                ConnectionController connection = holder.controller;
                                boolean active = connection.isActive();
                                // active ^ true ? 1 : 2 yields 1 when inactive and 2 when active.
                                connection.applyState(0, active ^ true ? 1 : 2, active);
                            }
                            focusController.applyFocusStateAds(2);
                        }
                        return;
                    case -1:
                        if (focusController.listener != null) {
                            ConnectionHolder holder = (ConnectionHolder) focusController.listener;
                            ConnectionController connection = holder.controller;
                            boolean active = connection.isActive();
                            connection.applyState(-1, active ^ true ? 1 : 2, active);
                        }
                        // The connection is notified before focus is abandoned.
                        focusController.abandonFocus();
                        return;
                    case 1:
                        focusController.applyFocusStateAds(1);
                        if (focusController.listener != null) {
                            ConnectionHolder holder = (ConnectionHolder) focusController.listener;
                            ConnectionController c = holder.controller;
                            c.applyState(1, 1, c.isActive());
                        }
                        return;
                    default:
                        // Any other arg value is treated as unexpected.
                        JsonUtils.unreachable();
                        return;
                }
            case 1:
                ((CallbackRef) target).onFailure(new IOException(FileNameUtils.formatWithInt("Server rejected temp URL: ", arg)));
                return;
            case 2:
                DownloadManager.animateBarToBody((DownloadManager) target, arg);
                return;
            case 3:
                SnapPlaybackHelper helper = (SnapPlaybackHelper) target;
                helper.applyScaleEffect();
                helper.notifyCenterChanged();
                RecyclerView view = helper.recyclerView;
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                // The layout manager may be absent and the position may have no attached view. In
                // either case no snap scroll happens.
                if (layoutManager != null) {
                    final View snapView = layoutManager.findViewByPosition(arg);
                    if (snapView != null) {
                        final int viewCenter = (snapView.getLeft() + snapView.getRight()) / 2;
                        final int recyclerCenter = view.getWidth() / 2;
                        // Positive when the item's center is right of the list's center.
                        final int distance = viewCenter - recyclerCenter;
                        // A 10-pixel dead zone avoids scrolling for small offsets.
                        if (Math.abs(distance) > 10) {
                            view.zXf(distance, 0, false);
                        }
                    }
                }
                return;
            case 4:
                ((ServerHolder) target).serverPicker.setCurrentIndex(arg);
                return;
            default:
                ((ErrorListener) target).onFailure(new Exception(FileNameUtils.formatWithCount(arg, "No working server found after ", " tries.")));
        }
    }
}
