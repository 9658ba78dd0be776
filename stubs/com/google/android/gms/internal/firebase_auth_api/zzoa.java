// Stand-in for Firebase Auth's obfuscated credential zzoa (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzoa {
    public zzoa(String p, String o, String a) {
    }
}
