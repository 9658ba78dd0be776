// Stand-in for Firebase Auth's obfuscated account-info response zzwh (outside code): only the members that app/transport/ComponentBuilder uses.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.List;

public final class zzwh {
    public Users a;

    public static final class Users {
        public List<zzwj> a;
    }
}
