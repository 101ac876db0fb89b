package app.core;

import android.accounts.Account;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Stand-in for Play services' merged SafeParcelable creators (internal): kind 1 reads an
// ActivityResult, 4 a StatusResult, 6 an AccountSignInParams, by their field ids.
public final class ParcelCreatorFactory implements Parcelable.Creator {
    private final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0, third = 0;
        Parcelable second = null, fourth = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    first = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    if (kind == 1) third = SafeParcelReader.readInt(parcel, header);
                    else if (kind == 4) second = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    else second = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    if (kind == 1) second = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    else if (kind == 4) fourth = SafeParcelReader.createParcelable(parcel, header, Extra.CREATOR);
                    else third = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    if (kind == 6) fourth = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    else SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        if (kind == 1) return new ActivityResult(first, third, (Intent) second);
        if (kind == 4) return new StatusResult(first, (ConnectionResult) second, (Extra) fourth);
        return new AccountSignInParams(first, (Account) second, third, (GoogleSignInAccount) fourth);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) return new ActivityResult[size];
        if (kind == 4) return new StatusResult[size];
        return new AccountSignInParams[size];
    }
}
