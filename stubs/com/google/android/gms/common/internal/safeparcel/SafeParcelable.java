// Stand-in for Play services' SafeParcelable (outside code): only the members that auth/phone's parcelables use.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    @interface Class {
    }

    @interface Field {
    }

    @interface Constructor {
    }

    @interface Param {
    }

    @interface Reserved {
        int[] value();
    }
}
