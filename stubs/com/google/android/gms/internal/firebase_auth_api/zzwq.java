// Stand-in for a Firebase Auth token response (obfuscated, outside code): only the field that app/transcode/AdapterBridge and app/animation/CallbackHandler read.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwq {
    public String b;
}
