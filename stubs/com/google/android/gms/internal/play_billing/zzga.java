/* Stand-in for Play Billing's obfuscated failure log entry (internal.play_billing.zzga; Play Billing is not served here): the result (set by its builder zzfz), the operation (r) and the details (q). */
package com.google.android.gms.internal.play_billing;

public final class zzga implements zzcn.Message {
    zzgk result;
    int operation;
    zzhb details;

    private zzga() {}

    public static zzfz s() {
        return new zzfz(new zzga());
    }

    public static void r(zzga m, int operation) { m.operation = operation; }

    public static void q(zzga m, zzhb details) { m.details = details; }

    @Override
    public zzga copy() {
        zzga m = new zzga();
        m.result = result;
        m.operation = operation;
        m.details = details;
        return m;
    }

    @Override
    public String toString() {
        return "failure{operation=" + operation + ", " + result + ", " + details + "}";
    }
}
