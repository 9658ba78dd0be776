/* Stand-in for the obfuscated class com.google.android.gms.internal.play_billing.e1_2 (Play Billing is not served here), holding only the static h that the game code prints as "TempData.BALLOON_WIDTH". Nothing in the code ever sets it, so it keeps its default, 0. */
package com.google.android.gms.internal.play_billing;

public final class e1_2 {
    public static int h;

    private e1_2() {}
}
