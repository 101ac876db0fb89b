package app.core;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Binder stub registered under the rewarded-video mediation listener descriptor. Subclasses
 * implement the callbacks that the transactions are routed to.
 */
public abstract class RewardedVideoAdListenerStub extends BinderBase2 implements RemoteCallbackService
{
	public RewardedVideoAdListenerStub()
	{
		super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
	}

	// Reads the arguments of a binder transaction and forwards it to the matching listener method
	@Override
	public final boolean dispatchTransaction(int transactionCode, Parcel inputParcel, Parcel outputParcel)
	{
		// Each case must read fields in exactly the order the sender wrote them, because a Parcel
		// is read sequentially.
		switch (transactionCode)
		{
			case 1:
				RequestToken token1 = Callback.asInterface(inputParcel.readStrongBinder());
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onAdLoaded(token1);
				break;
			case 2:
				// The binder is read only to move past it; this callback takes no token.
				Callback.asInterface(inputParcel.readStrongBinder());
				// The int is read and discarded so that the parcel position matches what was
				// written.
				inputParcel.readInt();
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onConnected();
				break;
			case 3:
				RequestToken token2 = Callback.asInterface(inputParcel.readStrongBinder());
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onAdFailed(token2);
				break;
			case 4:
				RequestToken token3 = Callback.asInterface(inputParcel.readStrongBinder());
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onSessionStart(token3);
				break;
			case 5:
				RequestToken token4 = Callback.asInterface(inputParcel.readStrongBinder());
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onAdClicked(token4);
				break;
			case 6:
				RequestToken token5 = Callback.asInterface(inputParcel.readStrongBinder());
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onAdRequested(token5);
				break;
			case 7:
				token3 = Callback.asInterface(inputParcel.readStrongBinder());
				ResponseData responseData = (ResponseData) ParcelUtil.readParcelable(inputParcel, ResponseData.CREATOR);
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onResultReady(token3, responseData);
				break;
			case 8:
				RequestToken token6 = Callback.asInterface(inputParcel.readStrongBinder());
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onAdImpression(token6);
				break;
			case 9:
				token2 = Callback.asInterface(inputParcel.readStrongBinder());
				int param2 = inputParcel.readInt();
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onProgress(token2, param2);
				break;
			case 10:
				Callback.asInterface(inputParcel.readStrongBinder());
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onSessionStop();
				break;
			case 11:
				token1 = Callback.asInterface(inputParcel.readStrongBinder());
				ParcelUtil.checkNoDataLeft(inputParcel);
				this.onAdClosed(token1);
				break;
			case 12:
				// The Bundle is read but no callback is invoked; the caller still gets a normal
				// reply.
				Bundle param1 = (Bundle) ParcelUtil.readParcelable(inputParcel, Bundle.CREATOR);
				ParcelUtil.checkNoDataLeft(inputParcel);
				break;
			default:
				// An unknown code returns false without writing any reply.
				return false;
		}

		// Reached only for handled codes, so every handled transaction writes the reply header.
		outputParcel.writeNoException();
		return true;
	}
}
