/*
 * Attach-state listener whose action on attach is chosen by eventType, with owner and target cast
 * to different types in each case. Type 0 updates a fragment state manager, then flushes the event
 * dispatcher for its fragment root view's parent. Other types forward the attach to an ad web view
 * client. Detaching does nothing.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int eventType;
    public final Object owner;
    public final Object target;

    public ViewAttachListener(Object owner, int eventType, Object target) {
        this.eventType = eventType;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int type = eventType;
        Object targetObject = target;
        Object ownerObject = owner;
        switch(type){
            case 0: {
                androidx.fragment.app.FjyMv stateManager = (androidx.fragment.app.FjyMv) targetObject;
                HostFragment fragment = stateManager.gMu;
                // xod is called before the dispatcher is fetched and flushed, and this order is
                // kept.
                stateManager.xod();
                // The root view's parent is cast to ViewGroup, so it must be one when this
                // listener fires.
                SystemEventDispatcher dispatcher = WorkerHost.getOrCreate((ViewGroup) fragment.rootView.getParent(), ((LayoutFactory) ownerObject).manager.getFactory());
                dispatcher.flush();
                break;
            }
            default: {
                AdWebViewClient client = (AdWebViewClient) ownerObject;
                SafeBrowsingState state = (SafeBrowsingState) targetObject;
                // Passes the attached view, the safe-browsing state and the value 10 to the
                // client.
                client.handleViewEvent(view, state, 10);
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch(eventType){
        }
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }
}
