// Stand-in for a Firebase Auth request (obfuscated, outside code): only the constructor that app/transcode/AdapterBridge calls.
package com.google.android.gms.internal.firebase_auth_api;

public class zzya {
    public zzya(String token, String value) {
    }
}
