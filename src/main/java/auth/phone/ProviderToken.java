/*
 * Wraps one token string as a parcelable credential, checking it in the constructor and writing it
 * to a parcel under id 1.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
public final class ProviderToken extends CredentialBase {

    @SafeParcelable.Constructor
    public ProviderToken(@SafeParcelable.Param String token) {
        // The token goes through the check before the final field is assigned.
        Preconditions.f(token);
        this.token = token;
    }

    @SafeParcelable.Field
    public final String token;

    /**
     * Although declared after the constructor, this static field is set when the class is
     * initialized, before any instance exists.
     */
    public static final Parcelable.Creator<ProviderToken> CREATOR = new ProviderTokenCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.o(parcel, 20293);
        SafeParcelWriter.j(parcel, 1, this.token);
        SafeParcelWriter.p(parcel, header);
    }
}
