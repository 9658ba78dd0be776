// Stand-in for Firebase Auth's UserProfileChangeRequest creator (outside code): only the members that auth/phone/UserProfile uses.
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserProfileCreator implements Parcelable.Creator<UserProfile> {
    @Override
    public UserProfile createFromParcel(Parcel parcel) {
        // Reads nothing and gives null here, unlike Firebase's creator, which rebuilds the
        // request.
        return null;
    }

    @Override
    public UserProfile[] newArray(int size) {
        return new UserProfile[size];
    }
}
