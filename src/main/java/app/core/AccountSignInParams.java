/*
 * Carries a sign-in request's version, Android account, session id and signed-in Google account as
 * a safe parcelable. The constructor stores the four values unchanged, and writeToParcel emits
 * them as fields 1 to 4 inside one object header. CREATOR, built by ParcelCreatorFactory with
 * selector 6, rebuilds instances from a parcel.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountSignInParams extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AccountSignInParams> CREATOR = new ParcelCreatorFactory(6);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int sessionId;
    public final int version;

    public AccountSignInParams(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.sessionId = i2;
        this.signInAccount = googleSignInAccount;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The offset returned here must reach finishObjectHeader, which fills in the object's
        // total length after all fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        SafeParcelWriter.writeParcelable(parcel, 2, this.account, i, false);
        SafeParcelWriter.writeInt(parcel, 3, this.sessionId);
        SafeParcelWriter.writeParcelable(parcel, 4, this.signInAccount, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
