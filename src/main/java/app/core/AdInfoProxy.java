/*
 * Client-side binder proxy for an ad-info service. Each method packs its arguments into a parcel
 * from obtainParcel and sends it through transactAndRecycle under a fixed transaction code: 4
 * load, 5 report event, 6 show, 7 fetch config. No method reads a reply, so results can only come
 * back through the callback passed in.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

public final class AdInfoProxy extends BinderProxy implements IAdInfoService {
    @Override // app.core.IAdInfoService
    public final void loadAdInfo(AdLoadParcel request, IAdInfoCallback callback) {
        Parcel data = obtainParcel();
        // The remote stub must read the arguments in the order they are written here: the request,
        // then the callback binder.
        ParcelUtil.writeParcelable(data, request);
        ParcelUtil.writeStrongInterface(data, callback);
        transactAndRecycle(data, 4);
    }

    @Override // app.core.IAdInfoService
    public final void showAd(AdLoadParcel request, IAdInfoCallback callback) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, request);
        ParcelUtil.writeStrongInterface(data, callback);
        transactAndRecycle(data, 6);
    }

    @Override // app.core.IAdInfoService
    public final void fetchConfig(String s, IAdInfoCallback callback) {
        Parcel data = obtainParcel();
        // The string is written raw, not as a parcelable, so the receiving side must read a string
        // first.
        data.writeString(s);
        ParcelUtil.writeStrongInterface(data, callback);
        transactAndRecycle(data, 7);
    }

    @Override // app.core.IAdInfoService
    public final void reportAdEvent(AdLoadParcel request, IAdInfoCallback callback) {
        Parcel data = obtainParcel();
        ParcelUtil.writeParcelable(data, request);
        ParcelUtil.writeStrongInterface(data, callback);
        transactAndRecycle(data, 5);
    }

    /**
     * Passes the binder, descriptor and int to BinderProxy unchanged.
     */
    public AdInfoProxy(IBinder iBinder, String s, int i) {
        super(iBinder, s, i);
    }
}
