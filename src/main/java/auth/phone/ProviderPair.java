/*
 * Pairs two strings as a parcelable credential. Each string goes through the same check before it
 * is stored, and writeToParcel writes them under ids 1 and 2.
 */
package auth.phone;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
public final class ProviderPair extends CredentialBase {
    public static final Parcelable.Creator<ProviderPair> CREATOR = new ProviderPairCreator();
    @SafeParcelable.Field
    public final String first;
    @SafeParcelable.Field
    public final String second;

    @SafeParcelable.Constructor
    public ProviderPair(@SafeParcelable.Param String first, @SafeParcelable.Param String second) {
        // Each argument is checked immediately before its own assignment, first then second.
        Preconditions.f(first);
        this.first = first;
        Preconditions.f(second);
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from the opening call is kept and handed to the closing call once both fields
        // are written.
        int header = SafeParcelWriter.o(parcel, 20293);
        SafeParcelWriter.j(parcel, 1, this.first);
        SafeParcelWriter.j(parcel, 2, this.second);
        SafeParcelWriter.p(parcel, header);
    }
}
