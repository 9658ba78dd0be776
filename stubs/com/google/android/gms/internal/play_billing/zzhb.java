/* Stand-in for Play Billing's obfuscated logged-details message (internal.play_billing.zzhb; Play Billing is not served here): one int (o), the kind of call logged. */
package com.google.android.gms.internal.play_billing;

public final class zzhb implements zzcn.Message {
    int kind;

    private zzhb() {}

    public static zzcn p() {
        return new zzcn(new zzhb());
    }

    public static void o(zzhb m, int kind) { m.kind = kind; }

    @Override
    public zzhb copy() {
        zzhb m = new zzhb();
        m.kind = kind;
        return m;
    }

    @Override
    public String toString() {
        return "details{kind=" + kind + "}";
    }
}
