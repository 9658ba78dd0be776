// Stand-in for Firebase Auth's obfuscated response listener (outside code): only the members that the dispatchers in app/registry, app/transcode and app/animation override.
package com.google.android.gms.internal.firebase_auth_api;

public interface zzuz {
    void zza_3(String message);

    void zzb(Object response);
}
