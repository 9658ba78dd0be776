/* Stand-in for Play Billing's obfuscated message builder base (internal.play_billing.zzcn; Play Billing is not served here): b is the message being built; f() must precede each change (it copies a message already handed out by c()); c() hands the message out. */
package com.google.android.gms.internal.play_billing;

public class zzcn {
    /** A log message that can copy itself (so a built one stays unchanged). */
    public interface Message {
        Message copy();
    }

    public Object b;
    private boolean handedOut;

    public zzcn(Message message) {
        this.b = message;
    }

    public final void f() {
        if (handedOut) {
            b = ((Message) b).copy();
            handedOut = false;
        }
    }

    public final Object c() {
        handedOut = true;
        return b;
    }
}
