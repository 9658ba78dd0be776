// Stand-in for Firebase Auth's obfuscated failure callback zzuy (outside code): only the members that app/transport/ComponentBuilder and the zzuz callbacks use.
package com.google.android.gms.internal.firebase_auth_api;

public interface zzuy {
    void zza_3(String message);
}
