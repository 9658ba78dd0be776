/* Stand-in for Play Billing's obfuscated log-entry helpers, renamed playbilling.BillingLogs in this code (Play Billing is not served here): builds the failure and success entries handed to PlayBillingClient.logFailure/logSuccess. */
package playbilling;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.play_billing.zzcn;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgg;
import com.google.android.gms.internal.play_billing.zzgk;

public final class BillingLogs {
    private BillingLogs() {}

    /** A failure entry: the reason, the operation, and the result's code and message. */
    public static zzga failure(int reason, int operation, a_2 result) {
        zzgg resultBuilder = zzgk.s();
        resultBuilder.f();
        zzgk.o((zzgk) resultBuilder.b, result.a);
        resultBuilder.f();
        zzgk.p((zzgk) resultBuilder.b, result.b);
        resultBuilder.f();
        zzgk.r((zzgk) resultBuilder.b, reason);
        zzfz entry = zzga.s();
        entry.i(resultBuilder);
        entry.f();
        zzga.r((zzga) entry.b, operation);
        return (zzga) entry.c();
    }

    /** A success entry for the operation. */
    public static zzge success(int operation) {
        zzcn entry = zzge.q();
        entry.f();
        zzge.p((zzge) entry.b, operation);
        return (zzge) entry.c();
    }
}
