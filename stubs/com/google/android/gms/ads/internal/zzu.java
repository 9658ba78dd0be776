// Stand-in for Google Mobile Ads' obfuscated class zzu (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.ads.internal;

import android.content.Context;

public final class zzu {
    private zzu() {
    }

    public static Clock zzB() {
        return null;
    }

    public static Info zzo() {
        return null;
    }

    public interface Clock {
        long a();
    }

    public interface Info {
        void h(String tag, Throwable error);

        boolean j(Context context);
    }
}
