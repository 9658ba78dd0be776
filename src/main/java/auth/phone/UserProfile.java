/*
 * Holds a display name, a photo URL and two flags as a parcelable, deriving a Uri from the URL
 * once at construction. writeToParcel writes the fields under ids 2 to 5, leaving the reserved id
 * 1 unused.
 */
package auth.phone;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
@SafeParcelable.Reserved(value={1})
public final class UserProfile extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserProfile> CREATOR = new UserProfileCreator();
    @SafeParcelable.Field
    public final String displayName;
    @SafeParcelable.Field
    public final String photoUrl;
    // Parsed from photoUrl; not written to the parcel.
    public final Uri photoUri;
    @SafeParcelable.Field
    public final boolean verified;
    @SafeParcelable.Field
    public final boolean newUser;

    @SafeParcelable.Constructor
    public UserProfile(@SafeParcelable.Param String displayName, @SafeParcelable.Param String photoUrl, @SafeParcelable.Param boolean newUser, @SafeParcelable.Param boolean verified) {
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.newUser = newUser;
        this.verified = verified;
        // TextUtils.isEmpty treats null and "" alike, so both give a null photoUri; any other
        // string is handed to Uri.parse as it stands.
        this.photoUri = TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int header = SafeParcelWriter.o(parcel, 20293);
        SafeParcelWriter.j(parcel, 2, this.displayName);
        SafeParcelWriter.j(parcel, 3, this.photoUrl);
        SafeParcelWriter.a(parcel, 4, this.newUser);
        SafeParcelWriter.a(parcel, 5, this.verified);
        SafeParcelWriter.p(parcel, header);
    }
}
