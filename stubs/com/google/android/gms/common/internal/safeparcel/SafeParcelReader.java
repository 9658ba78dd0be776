// Stand-in for Play services' SafeParcelReader (outside code): only the members that auth/phone/CredentialCreator uses.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    public static int t(Parcel parcel) {
        return parcel.dataSize();
    }

    public static void s(Parcel parcel, int header) {
    }

    public static String f(Parcel parcel, int header) {
        return parcel.readString();
    }

    public static void k(Parcel parcel, int end) {
    }
}
