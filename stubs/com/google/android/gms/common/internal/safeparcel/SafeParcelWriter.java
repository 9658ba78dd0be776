// Stand-in for Play services' SafeParcelWriter (outside code): only the members that auth/phone's parcelables use.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int o(Parcel parcel, int id) {
        return parcel.dataPosition();
    }

    public static void j(Parcel parcel, int id, String value) {
        parcel.writeString(value);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void p(Parcel parcel, int headerPosition) {
    }
}
