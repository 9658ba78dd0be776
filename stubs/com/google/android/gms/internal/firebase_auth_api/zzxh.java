// Stand-in for Firebase Auth's obfuscated set-account-info response zzxh (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzxh {
    public String a;
}
