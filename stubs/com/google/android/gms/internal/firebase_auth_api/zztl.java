// Stand-in for Firebase Auth's obfuscated result callback (outside code): only the members that the dispatchers in app/registry, app/transcode and app/animation call.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

public interface zztl {
    void c(Status status);

    void e(zzxb result);
}
