/*
 * Wraps a token string as a parcelable credential, written under id 1, which is the only id
 * CredentialCreator keeps when reading it back.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
public final class SessionToken extends CredentialBase {

    public static final Parcelable.Creator<SessionToken> CREATOR = new CredentialCreator();
    @SafeParcelable.Field
    public final String token;

    @SafeParcelable.Constructor
    public SessionToken(@SafeParcelable.Param String token) {
        // CredentialCreator passes null here when the parcel has no field 1, so this check
        // receives that null.
        Preconditions.f(token);
        this.token = token;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        int header = SafeParcelWriter.o(dest, 20293);
        SafeParcelWriter.j(dest, 1, this.token);
        SafeParcelWriter.p(dest, header);
    }
}
