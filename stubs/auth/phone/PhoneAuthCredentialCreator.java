// Stand-in for Firebase Auth's PhoneAuthCredential creator (outside code): only the members that auth/phone/PhoneAuthCredential uses.
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneAuthCredentialCreator implements Parcelable.Creator<PhoneAuthCredential> {
    @Override
    public PhoneAuthCredential createFromParcel(Parcel parcel) {
        // Reads nothing and gives null here; Firebase's creator rebuilds the credential from the
        // parcel.
        return null;
    }

    @Override
    public PhoneAuthCredential[] newArray(int size) {
        return new PhoneAuthCredential[size];
    }
}
