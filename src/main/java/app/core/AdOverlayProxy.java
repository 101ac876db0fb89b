/*
 * Forwards fragment and activity lifecycle events across a binder to the remote overlay interface
 * named in the constructor, with one transaction code per event. Most calls only write their
 * arguments and fire the transaction through transactAndRecycle. Two calls need an answer and use
 * transactForReply. onSaveInstanceState copies the remote state back into the caller's bundle, and
 * onBackPressed returns the remote decision. The caller decides the order of events; this class
 * adds no checks of its own on order.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdOverlayProxy extends BinderProxy implements IFragmentCallbacks {
    public AdOverlayProxy(IBinder iBinder) {
        // The descriptor must match the one the remote stub checks. The 2 is handed to BinderProxy
        // as is.
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 2);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onAttach(IObjectWrapper activity) {
        Parcel data = obtainParcel();
        // The activity is sent as a strong binder interface, so the remote side gets a live
        // reference rather than a copy.
        ParcelUtil.writeStrongInterface(data, activity);
        transactAndRecycle(data, 13);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onStart() {
        transactAndRecycle(obtainParcel(), 2);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onResume() {
        transactAndRecycle(obtainParcel(), 14);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onPause() {
        transactAndRecycle(obtainParcel(), 9);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onStop() {
        transactAndRecycle(obtainParcel(), 8);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel data = obtainParcel();
        // The write order is requestCode, resultCode, then the intent through writeParcelable, and
        // the remote side reads them in the same order.
        data.writeInt(i);
        data.writeInt(i2);
        ParcelUtil.writeParcelable(data, intent);
        transactAndRecycle(data, 12);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onDestroyView() {
        transactAndRecycle(obtainParcel(), 3);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onDestroy() {
        transactAndRecycle(obtainParcel(), 4);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onDetach() {
        transactAndRecycle(obtainParcel(), 5);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel data = obtainParcel();
        // The bundle goes out in the request and may come back filled in.
        ParcelUtil.writeParcelable(data, bundle);
        Parcel reply = transactForReply(data, 6);
        // The reply starts with an int flag. A nonzero flag means a bundle follows, and it is read
        // into the caller's own bundle in place. A zero flag leaves that bundle as it was.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        // Replies from transactForReply are recycled here by the caller, unlike the
        // fire-and-forget calls.
        reply.recycle();
    }

    @Override // app.core.IFragmentCallbacks
    public final boolean onBackPressed() {
        Parcel reply = transactForReply(obtainParcel(), 11);
        ClassLoader loader = ParcelUtil.classLoader;
        // The remote side returns a single int, and any nonzero value means it handled the back
        // press.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // app.core.IFragmentCallbacks
    public final void onCreate(Bundle p) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, p);
        transactAndRecycle(data, 1);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onRequestPermissionsResult(int i, String[] ss, int[] is) {
        Parcel data = obtainParcel();
        data.writeInt(i);
        // The permission names and their grant results go as two parallel arrays, with matching
        // indexes.
        data.writeStringArray(ss);
        data.writeIntArray(is);
        transactAndRecycle(data, 15);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onLowMemory() {
        transactAndRecycle(obtainParcel(), 7);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onRestart() {
        transactAndRecycle(obtainParcel(), 10);
    }
}
