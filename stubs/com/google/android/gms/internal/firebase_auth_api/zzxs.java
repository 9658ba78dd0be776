// Stand-in for Firebase Auth's obfuscated token response zzxs (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.firebase_auth_api;

public abstract class zzxs {
    public String o;
    public String p;

    public abstract String a();
}
