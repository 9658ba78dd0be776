/*
 * Rebuilds a SessionToken from a parcel. It first gets an end position, then reads field headers
 * until the parcel reaches that position. It keeps the string stored under field 1 and hands every
 * other header back to the reader. Finally it passes the kept string to the SessionToken
 * constructor.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.t(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, so any header whose low
            // half is 1 counts as the token field. If no such header appears, token stays null
            // when it reaches the constructor.
            if (((char) readInt) != 1) {
                SafeParcelReader.s(parcel, readInt);
            } else {
                token = SafeParcelReader.f(parcel, readInt);
            }
        }
        SafeParcelReader.k(parcel, end);
        return new SessionToken(token);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionToken[size];
    }
}
