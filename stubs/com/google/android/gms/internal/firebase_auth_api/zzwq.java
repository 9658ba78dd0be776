// Stand-in for Firebase Auth's obfuscated token response zzwq (outside code): only the members that the dispatchers and auth/phone use.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzwq {
    public String b;

    public zzwq(String accessToken, String refreshToken, Long expiresIn, String tokenType) {
    }
}
