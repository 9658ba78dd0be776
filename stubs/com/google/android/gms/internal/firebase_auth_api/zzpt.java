// Stand-in for Firebase Auth's obfuscated request runner zzpt (outside code): only the members that the dispatchers use.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzpt {
    public Service a;

    private zzpt() {
    }

    public static void c(zzpt api, zztl callback, zzuz next, zzwq token, Boolean isNewUser, Object extra) {
    }

    public static void d(zzpt api, zzxs response, zztl callback, zzuz next) {
    }

    public static void e(zzpt api, zztl callback, zzuz next, zzwq token, zzxg request) {
    }

    public static void f(zzpt api, zztl callback, zzuy next, zzwj user, zzwq token, zzxg request) {
    }

    public interface Service {
        void t(zzya request, Object callback);
    }
}
