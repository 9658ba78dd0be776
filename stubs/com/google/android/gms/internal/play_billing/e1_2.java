/* Stand-in for the obfuscated class com.google.android.gms.internal.play_billing.e1_2 (Play Billing is not served here), holding only the static h that the game code prints as "TempData.BALLOON_WIDTH". Nothing in the code ever sets it, so it keeps its default, 0. r turns an error message into a Status for the dispatchers. */
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.common.api.Status;

public final class e1_2 {
    public static int h;

    private e1_2() {}

    public static Status r(String message) {
        return new Status();
    }
}
