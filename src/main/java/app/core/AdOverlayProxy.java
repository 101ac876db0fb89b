package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayProxy extends BinderProxy implements IFragmentCallbacks {
    public AdOverlayProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay", 2);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onAttach(RequestToken activity) {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, activity);
        transactAndRecycle(data, 13);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onStart() {
        transactAndRecycle(obtainData(), 2);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onResume() {
        transactAndRecycle(obtainData(), 14);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onPause() {
        transactAndRecycle(obtainData(), 9);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onStop() {
        transactAndRecycle(obtainData(), 8);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onActivityResult(int i, int i2, Intent intent) {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeInt(i2);
        ParcelUtil.writeParcelable(data, intent);
        transactAndRecycle(data, 12);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onDestroyView() {
        transactAndRecycle(obtainData(), 3);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onDestroy() {
        transactAndRecycle(obtainData(), 4);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onDetach() {
        transactAndRecycle(obtainData(), 5);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, bundle);
        transactAndRecycle(data, 1);
    }

    @Override // app.core.IFragmentCallbacks
    public final boolean onBackPressed() {
        Parcel reply = transactForReply(obtainData(), 11);
        ClassLoader loader = ParcelUtil.classLoader;
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override // app.core.IFragmentCallbacks
    public final void onCreate(Bundle p) {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, p);
        Parcel reply = transactForReply(data, 6);
        if (reply.readInt() != 0) {
            p.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override // app.core.IFragmentCallbacks
    public final void onRequestPermissionsResult(int i, String[] ss, int[] is) {
        Parcel data = obtainData();
        data.writeInt(i);
        data.writeStringArray(ss);
        data.writeIntArray(is);
        transactAndRecycle(data, 15);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onLowMemory() {
        transactAndRecycle(obtainData(), 7);
    }

    @Override // app.core.IFragmentCallbacks
    public final void onRestart() {
        transactAndRecycle(obtainData(), 10);
    }
}
