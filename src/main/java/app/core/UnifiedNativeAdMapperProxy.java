/*
 * Each getter sends a request, reads one value from the reply, then recycles the reply before
 * returning, so no reply outlives its call. Methods that take tokens write them into the request
 * and read nothing back. The codes and the read order must match what the remote side writes, or a
 * read returns wrong data.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.dynamic.IObjectWrapper;

// Proxy IPC para a interface remota IUnifiedNativeAdMapper do SDK de anúncios.
// Cada método envia uma transação com o código indicado e lê a resposta.
public final class UnifiedNativeAdMapperProxy extends BinderProxy implements NativeAdMapper {
    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 2);
    }

    @Override
    public final String getText7() {
        // Reads before recycling, since a recycled parcel must not be read. Every getter below
        // keeps this order.
        Parcel reply = transactForReply(obtainParcel(), 7);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getText9() {
        Parcel reply = transactForReply(obtainParcel(), 9);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final ClickInfo getClickInfo() {
        Parcel reply = transactForReply(obtainParcel(), 5);
        // The reply carries a binder, which ClickInfoStub.asInterface turns into a ClickInfo.
        ClickInfo info = ClickInfoStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return info;
    }

    @Override
    public final void notifyRemote() {
        // Sends an empty request with code 19 and reads no value back.
        transactAndRecycle(obtainParcel(), 19);
    }

    @Override
    public final void sendTokens(IObjectWrapper requestToken, IObjectWrapper requestToken2, IObjectWrapper requestToken3) {
        Parcel data = obtainParcel();
        // Tokens are written in argument order, which the remote side must read back in that same
        // order.
        ParcelUtil.writeStrongInterface(data, requestToken);
        ParcelUtil.writeStrongInterface(data, requestToken2);
        ParcelUtil.writeStrongInterface(data, requestToken3);
        transactAndRecycle(data, 21);
    }

    @Override
    public final String getText2() {
        Parcel reply = transactForReply(obtainParcel(), 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final String getText4() {
        Parcel reply = transactForReply(obtainParcel(), 4);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final IObjectWrapper getToken14() {
        // Hands the reply to RequestTokens.read, and this method does not recycle the reply
        // itself.
        return RequestTokens.read(transactForReply(obtainParcel(), 14));
    }

    @Override
    public final IObjectWrapper getToken15() {
        return RequestTokens.read(transactForReply(obtainParcel(), 15));
    }

    @Override
    public final double getDoubleValue() {
        Parcel reply = transactForReply(obtainParcel(), 8);
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final boolean getFlag17() {
        Parcel reply = transactForReply(obtainParcel(), 17);
        ClassLoader classLoader = ParcelUtil.classLoader;
        // Booleans travel as an int: any nonzero value, such as 1 or -1, reads as true, and only 0
        // reads as false.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final boolean getFlag18() {
        Parcel reply = transactForReply(obtainParcel(), 18);
        ClassLoader classLoader = ParcelUtil.classLoader;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final float getFloat25() {
        Parcel reply = transactForReply(obtainParcel(), 25);
        // Codes 23, 24 and 25 each return a single float, read in the same way.
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getFloat23() {
        Parcel reply = transactForReply(obtainParcel(), 23);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void sendToken22(IObjectWrapper requestToken) {
        Parcel data = obtainParcel();
        // Writes one token; this differs from sendToken20 only in the code sent.
        ParcelUtil.writeStrongInterface(data, requestToken);
        transactAndRecycle(data, 22);
    }

    @Override
    public final Bundle getBundle() {
        Parcel reply = transactForReply(obtainParcel(), 16);
        // The bundle may be absent, in which case null is returned rather than an empty Bundle.
        Bundle bundle = (Bundle) ParcelUtils.readNullableParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final String getText10() {
        Parcel reply = transactForReply(obtainParcel(), 10);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void sendToken20(IObjectWrapper requestToken) {
        Parcel data = obtainParcel();
        ParcelUtil.writeStrongInterface(data, requestToken);
        transactAndRecycle(data, 20);
    }

    @Override
    public final IObjectWrapper getToken13() {
        return RequestTokens.read(transactForReply(obtainParcel(), 13));
    }

    @Override
    public final List getList() {
        Parcel reply = transactForReply(obtainParcel(), 3);
        // Elements are read with ParcelUtil's class loader, which must be able to load any
        // parcelable the remote side puts in the list.
        ArrayList readArrayList = reply.readArrayList(ParcelUtil.classLoader);
        reply.recycle();
        return readArrayList;
    }

    @Override
    public final float getFloat24() {
        Parcel reply = transactForReply(obtainParcel(), 24);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final ResultValue getResultValue() {
        Parcel reply = transactForReply(obtainParcel(), 11);
        // Wraps the returned binder as the video controller interface; code 12 below does the same
        // for the native ad asset.
        ResultValue asInterface = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final NativeAdAsset getNativeAdAsset() {
        Parcel reply = transactForReply(obtainParcel(), 12);
        NativeAdAsset asset = NativeAdAssetStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asset;
    }

    @Override
    public final String getText6() {
        Parcel reply = transactForReply(obtainParcel(), 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
