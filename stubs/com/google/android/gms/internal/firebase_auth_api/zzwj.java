// Stand-in for Firebase Auth's obfuscated user record zzwj (outside code): only the members that app/transport/ComponentBuilder uses.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzwj {
}
