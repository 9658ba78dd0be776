/* Stand-in for Play Billing's obfuscated success log entry (internal.play_billing.zzge; Play Billing is not served here): the operation (p) and the details (o). */
package com.google.android.gms.internal.play_billing;

public final class zzge implements zzcn.Message {
    int operation;
    zzhb details;

    private zzge() {}

    public static zzcn q() {
        return new zzcn(new zzge());
    }

    public static void p(zzge m, int operation) { m.operation = operation; }

    public static void o(zzge m, zzhb details) { m.details = details; }

    @Override
    public zzge copy() {
        zzge m = new zzge();
        m.operation = operation;
        m.details = details;
        return m;
    }

    @Override
    public String toString() {
        return "success{operation=" + operation + ", " + details + "}";
    }
}
