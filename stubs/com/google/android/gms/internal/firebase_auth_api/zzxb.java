// Stand-in for a Firebase Auth response (obfuscated, outside code): app/registry/ResultAdapter passes it on only.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzxb {
}
