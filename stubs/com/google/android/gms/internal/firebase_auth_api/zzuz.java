// Stand-in for Firebase Auth's obfuscated result callback zzuz (outside code): only the members that the dispatchers use.
package com.google.android.gms.internal.firebase_auth_api;

public interface zzuz extends zzuy {
    void zzb(Object result);
}
