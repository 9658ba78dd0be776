/* Stand-in for Play Billing's obfuscated builder of a failure log entry (internal.play_billing.zzfz; Play Billing is not served here): i() sets the result from a result builder. */
package com.google.android.gms.internal.play_billing;

public final class zzfz extends zzcn {
    zzfz(zzga message) {
        super(message);
    }

    public void i(zzgg resultBuilder) {
        f();
        ((zzga) b).result = (zzgk) resultBuilder.c();
    }
}
