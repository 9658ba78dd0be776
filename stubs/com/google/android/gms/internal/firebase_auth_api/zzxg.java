// Stand-in for Firebase Auth's account-update request (obfuscated, outside code): only the members that app/animation/CallbackHandler uses.
package com.google.android.gms.internal.firebase_auth_api;

public class zzxg {
    public String b;
    public String f;
    public final zzxo g = new zzxo();

    public void a(String token) {
    }
}
