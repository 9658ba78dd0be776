// Stand-in for the obfuscated Play services class n_2 (a status exception, and a session task of Play Asset Delivery) (outside code): only the members that app/delivery/session's error statuses and ads/inmobi/mediation/MultiCallbackRouter use.
package com.google.android.gms.common.api.internal;

public class n_2 extends RuntimeException {
    public n_2(int statusCode, String message) {
        super(message);
    }

    public n_2(Object owner, int sessionId) {
    }
}
