// Stand-in for Firebase Auth's obfuscated token-refresh response zzyb (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzyb {
    public String a;
    public String b;
}
