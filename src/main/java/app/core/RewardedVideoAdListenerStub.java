/*
 * Binder stub for the rewarded video mediation listener interface named in the constructor. Each
 * incoming transaction code is decoded from the Parcel and turned into a call on the matching
 * listener method, after which an empty success reply is written.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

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
		// Arguments must be read in the order and types the caller wrote them: most codes carry
		// one object wrapper, 7 adds a nullable ResponseData, 9 adds an int, and 12 carries only a
		// nullable Bundle.
		switch (transactionCode)
		{
			case 1:
				IObjectWrapper token1 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				// Runs after all arguments of the code are read and before the listener is called.
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onAdLoaded(token1);
				break;
			case 2:
				IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				inputParcel.readInt();
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onConnected();
				break;
			case 3:
				IObjectWrapper token2 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onAdFailed(token2);
				break;
			case 4:
				IObjectWrapper token3 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onSessionStart(token3);
				break;
			case 5:
				IObjectWrapper token4 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onAdClicked(token4);
				break;
			case 6:
				IObjectWrapper token5 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onAdRequested(token5);
				break;
			case 7:
				token3 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				ResponseData responseData = (ResponseData) ParcelUtils.readNullableParcelable(inputParcel, ResponseData.CREATOR);
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onResultReady(token3, responseData);
				break;
			case 8:
				IObjectWrapper token6 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onAdImpression(token6);
				break;
			case 9:
				token2 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				int param2 = inputParcel.readInt();
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onProgress(token2, param2);
				break;
			case 10:
				IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onSessionStop();
				break;
			case 11:
				token1 = IObjectWrapper.Stub.asInterface(inputParcel.readStrongBinder());
				ParcelUtils.enforceFullyConsumed(inputParcel);
				this.onAdClosed(token1);
				break;
			case 12:
				Bundle param1 = (Bundle) ParcelUtils.readNullableParcelable(inputParcel, Bundle.CREATOR);
				ParcelUtils.enforceFullyConsumed(inputParcel);
				break;
			default:
				// Unknown codes return false without writing a reply, leaving the transaction
				// unhandled by this method.
				return false;
		}

		// Every handled code writes the no-exception reply header and reports true, since none of
		// these calls return a value.
		outputParcel.writeNoException();
		return true;
	}
}
