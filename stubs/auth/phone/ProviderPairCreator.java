// Stand-in for a Firebase Auth credential creator (outside code): only the members that auth/phone/ProviderPair uses.
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProviderPairCreator implements Parcelable.Creator<ProviderPair> {
    @Override
    public ProviderPair createFromParcel(Parcel parcel) {
        // Reads nothing and gives null here, unlike Firebase's creator, which rebuilds it.
        return null;
    }

    @Override
    public ProviderPair[] newArray(int size) {
        return new ProviderPair[size];
    }
}
