// Stand-in for Firebase Auth's obfuscated token parser zzws (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzws {
    private zzws() {
    }

    public static long a(String token) {
        return 0L;
    }
}
