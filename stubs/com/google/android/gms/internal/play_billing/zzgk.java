/* Stand-in for Play Billing's obfuscated logged-result message (internal.play_billing.zzgk; Play Billing is not served here): response code (o), debug message (p), reason (r). */
package com.google.android.gms.internal.play_billing;

public final class zzgk implements zzcn.Message {
    int responseCode;
    String debugMessage = "";
    int reason;

    private zzgk() {}

    public static zzgg s() {
        return new zzgg(new zzgk());
    }

    public static void o(zzgk m, int responseCode) { m.responseCode = responseCode; }

    public static void p(zzgk m, String debugMessage) { m.debugMessage = debugMessage; }

    public static void r(zzgk m, int reason) { m.reason = reason; }

    @Override
    public zzgk copy() {
        zzgk m = new zzgk();
        m.responseCode = responseCode;
        m.debugMessage = debugMessage;
        m.reason = reason;
        return m;
    }

    @Override
    public String toString() {
        return "result{code=" + responseCode + ", message=" + debugMessage + ", reason=" + reason + "}";
    }
}
