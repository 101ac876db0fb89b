package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Stand-in for the Google Mobile Ads SDK's ad error parcel (not served): a code, a message and a
// domain, and the error they describe.
public final class ResultCallback4 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultCallback4> CREATOR = new Parcelable.Creator<ResultCallback4>() {
        @Override
        public ResultCallback4 createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int code = 0;
            String value = null;
            String domain = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        code = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        value = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        domain = SafeParcelReader.createString(parcel, header);
                        break;
                    // The SDK's ad error parcel also has field 4 (an underlying error parcel) and
                    // field 5 (a response-info binder); this stub skips both here and never writes
                    // them, so a parceled cause is dropped.
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ResultCallback4(code, value, domain);
        }

        @Override
        public ResultCallback4[] newArray(int size) {
            return new ResultCallback4[size];
        }
    };
    public final int code;
    public final String value;
    public final String domain;

    public ResultCallback4(int code, String value, String domain) {
        this.code = code;
        this.value = value;
        this.domain = domain;
    }

    /**
     * The SDK builds its error from the domain and cause as well; here the domain is not passed
     * on.
     */
    public AdErrorInfo getError() {
        return new AdErrorInfo(code, value);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, code);
        SafeParcelWriter.writeString(out, 2, value, false);
        SafeParcelWriter.writeString(out, 3, domain, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
