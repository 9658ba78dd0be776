// Stand-in for Firebase Auth's obfuscated request handler (outside code): only the members that app/transcode/AdapterBridge and app/animation/CallbackHandler call.
package com.google.android.gms.internal.firebase_auth_api;

public class zzpt {
    public Service a;

    public static void e(zzpt handler, zztl callback, zzuz listener, zzwq response, zzxg request) {
    }

    public interface Service {
        void t(zzya request, Object callback);
    }
}
