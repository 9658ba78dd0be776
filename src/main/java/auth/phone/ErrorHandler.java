/*
 * Connects one FirebaseAuth instance to token and error callbacks. When a token arrives, it checks
 * both arguments and stores the token on the user. It then passes the instance, the user and the
 * token to a static FirebaseAuth routine with two true flags. When an error arrives, it calls a
 * routine on the same instance only for four listed numeric values and ignores every other value.
 */
package auth.phone;

import auth.internal.AuthSource;
import auth.internal.ErrorCallback;
import auth.internal.TokenCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.firebase.auth.FirebaseAuth;

@VisibleForTesting
public final class ErrorHandler implements TokenCallback, ErrorCallback {
    public final FirebaseAuth auth;

    public ErrorHandler(AuthSource authSource) {
        // The cast throws ClassCastException if the given source is not a FirebaseAuth.
        this.auth = (FirebaseAuth) authSource;
    }

    @Override
    public final void onTokenReceived(zzwq tokenResponse, UserBase firebaseUser) {
        Preconditions.j(tokenResponse);
        Preconditions.j(firebaseUser);
        // The token is stored on the user first, so the user already holds it when both are handed
        // to FirebaseAuth.
        firebaseUser.setRawToken(tokenResponse);
        FirebaseAuth.f(this.auth, firebaseUser, tokenResponse, true, true);
    }

    @Override
    public final void handleError(Status status) {
        int i = status.a;
        // Only these status codes are acted upon.
        if (i == 17011 || i == 17021 || i == 17005 || i == 17091) {
            this.auth.c();
        }
    }
}
