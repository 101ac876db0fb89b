/*
 * Lets one Runnable class carry several different posted actions. The two constructors fill
 * separate sets of fields. The event constructor leaves target null and arg 0, and the action
 * constructor leaves the request, handler, callback and listener null. run switches on mode, and
 * only modes 0 and 1 and the default branch touch the event fields. An action-built instance must
 * therefore use modes 10 to 15, or the default branch dereferences a null handler.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.lorrenia.Downloader.DownloadManager;

import java.io.IOException;

/**
 * One Runnable serving several posted actions; mode picks the action. Modes 0 to 2 dispatch a
 * media-source load event (start, complete, cancel) to the handler. Modes 10 to 15 fix the
 * required type of target, so a mismatch throws ClassCastException, and arg carries that action's
 * value.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Any mode other than 0, 1 and 10 to 15 falls to the cancel branch in run, including 2.
     */
    public final int mode;
    public final EventSource request;
    public final EventHandler handler;
    public final EventInfo callback;
    public final EventData listener;
    public final Object target;
    public final int arg;

    /**
     * Event form: target stays null and arg stays 0.
     */
    public DispatchRunnable(EventSource request, EventHandler handler, EventInfo callback, EventData listener, int mode) {
        this.mode = mode;
        this.request = request;
        this.handler = handler;
        this.callback = callback;
        this.listener = listener;
        this.target = null;
        this.arg = 0;
    }

    /**
     * Action form: the event fields stay null, so only modes 10 to 15 can run without a
     * NullPointerException.
     */
    public DispatchRunnable(int arg, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
        this.request = null;
        this.handler = null;
        this.callback = null;
        this.listener = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // All three event branches pass 0 as the first argument and the request's id as
                // the second.
                this.handler.handleStart(0, this.request.id, this.callback, this.listener);
                break;
            case 1:
                this.handler.handleComplete(0, this.request.id, this.callback, this.listener);
                break;
            case 10:
                // The target must be a DownloadHolder whose controller is an AudioFocusController.
                // arg picks one of four handled values: -3, -2, -1 and 1.
                AudioFocusController focusController = (AudioFocusController) ((DownloadHolder) target).controller;
                switch (arg) {
                    case -3:
                    case -2:
                        // In this shared case, anything other than -2 is -3. That value only sets
                        // focus state 3 and leaves the connection alone.
                        if (arg != -2) {
                            focusController.applyFocusStateAds(3);
                        } else {
                            ConnectionHolder holder = (ConnectionHolder) focusController.listener;
                            if (holder != null) {
                                ConnectionController connection = holder.controller;
                                boolean active = connection.isActive();
                                // active ^ true is just !active, so an inactive connection gets 1
                                // and an active one gets 2. For example, isActive() false gives
                                // applyState(0, 1, false).
                                connection.applyState(0, active ^ true ? 1 : 2, active);
                            }
                            focusController.applyFocusStateAds(2);
                        }
                        return;
                    case -1:
                        // Here the listener is null-checked before the cast. The connection state
                        // is updated with -1 before focus is abandoned.
                        if (focusController.listener != null) {
                            ConnectionHolder holder = (ConnectionHolder) focusController.listener;
                            ConnectionController connection = holder.controller;
                            boolean active = connection.isActive();
                            connection.applyState(-1, active ^ true ? 1 : 2, active);
                        }
                        focusController.abandonFocus();
                        return;
                    case 1:
                        // Focus state 1 is applied first. The connection then always gets 1 as its
                        // second argument, whether or not it is active.
                        focusController.applyFocusStateAds(1);
                        if (focusController.listener != null) {
                            ConnectionHolder holder = (ConnectionHolder) focusController.listener;
                            ConnectionController c = holder.controller;
                            c.applyState(1, 1, c.isActive());
                        }
                        return;
                    default:
                        // Any arg outside -3, -2, -1 and 1 ends up here.
                        JsonUtils.unreachable();
                        return;
                }
            case 11:
                ((CallbackRef) target).onFailure(new IOException(FileNameUtils.formatWithInt("Server rejected temp URL: ", arg)));
                return;
            case 12:
                DownloadManager.animateBarToBody((DownloadManager) target, arg);
                return;
            case 13:
                // The scale effect and center notification run before the snap adjustment, whether
                // or not the view at position arg exists.
                SnapPlaybackHelper helper = (SnapPlaybackHelper) target;
                helper.applyScaleEffect();
                helper.notifyCenterChanged();
                RecyclerView view = helper.recyclerView;
                // The cast assumes a LinearLayoutManager, and the null check only covers a
                // RecyclerView with no manager set.
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                if (layoutManager != null) {
                    // findViewByPosition returns null when position arg is not laid out, and then
                    // no scroll happens.
                    final View snapView = layoutManager.findViewByPosition(arg);
                    if (snapView != null) {
                        final int viewCenter = (snapView.getLeft() + snapView.getRight()) / 2;
                        final int recyclerCenter = view.getWidth() / 2;
                        // Example: a child spanning left 100 to right 300 has center 200, and a
                        // RecyclerView 600 wide has center 300. The distance is -100, so the list
                        // scrolls 100 px back.
                        final int distance = viewCenter - recyclerCenter;
                        // Offsets of 10 px or less are left alone, which stops small corrective
                        // scrolls on views that are already nearly centered.
                        if (Math.abs(distance) > 10) {
                            view.smoothScrollBy(distance, 0);
                        }
                    }
                }
                return;
            case 14:
                ((ServerHolder) target).serverPicker.setCurrentIndex(arg);
                return;
            case 15:
                ((ErrorListener) target).onFailure(new Exception(FileNameUtils.formatWithCount(arg, "No working server found after ", " tries.")));
                return;
            default:
                // Reached by mode 2 and by any mode not matched above, which needs an event-built
                // instance.
                this.handler.handleCancel(0, this.request.id, this.callback, this.listener);
                break;
        }
    }
}
