// Stand-in for Firebase Auth's token-refresh listener (outside code): only the members that auth/phone's token handlers use.
package auth.internal;

import auth.phone.UserBase;

import com.google.android.gms.internal.firebase_auth_api.zzwq;

public interface TokenCallback {
    void onTokenReceived(zzwq tokenResponse, UserBase user);
}
