// Stand-in for Firebase Auth's obfuscated set-account-info request zzxg (outside code): only the members that the dispatchers use.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzxg {
    public String b;
    public String c;
    public String d;
    public String f;
    public final zzxo g = new zzxo();

    public void a(String idToken) {
    }
}
