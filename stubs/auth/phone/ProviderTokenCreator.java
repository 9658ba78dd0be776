// Stand-in for a Firebase Auth credential creator (outside code): only the members that auth/phone/ProviderToken uses.
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProviderTokenCreator implements Parcelable.Creator<ProviderToken> {
    @Override
    public ProviderToken createFromParcel(Parcel parcel) {
        // Reads nothing and gives null here, unlike Firebase's creator, which rebuilds it.
        return null;
    }

    @Override
    public ProviderToken[] newArray(int size) {
        return new ProviderToken[size];
    }
}
