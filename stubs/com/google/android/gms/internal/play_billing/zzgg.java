/* Stand-in for Play Billing's obfuscated builder of a logged result (internal.play_billing.zzgg; Play Billing is not served here). */
package com.google.android.gms.internal.play_billing;

public final class zzgg extends zzcn {
    zzgg(zzgk message) {
        super(message);
    }
}
