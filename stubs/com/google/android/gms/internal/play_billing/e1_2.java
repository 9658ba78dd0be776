/* Stand-in for the obfuscated class com.google.android.gms.internal.play_billing.e1_2 (Play Billing is not served here), holding only the static h that the game code prints as "TempData.BALLOON_WIDTH" (nothing in the code ever sets it, so it keeps its default, 0), and the two helpers the library-copy dispatchers call: r (a Status for an error string) and a (a not-null check). */
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.common.api.Status;

public final class e1_2 {
    public static int h;

    private e1_2() {}

    public static Status r(String message) {
        return new Status();
    }

    public static void a(Object value) {
    }
}
