// Stand-in for Firebase Auth's obfuscated interface zzam (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.internal.firebase_auth_api;

public interface zzam {
}
