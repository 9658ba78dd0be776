/*
 * Receives a token for a user and checks both arguments. It stores the token on the user, then
 * calls a FirebaseAuth routine on the held instance.
 */
package auth.phone;

import auth.internal.TokenCallback;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.firebase.auth.FirebaseAuth;

@VisibleForTesting
public final class ResultHandler implements TokenCallback {
    public final FirebaseAuth auth;


    public ResultHandler(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onTokenReceived(zzwq tokenResponse, UserBase firebaseUser) {
        Preconditions.j(tokenResponse);
        Preconditions.j(firebaseUser);
        firebaseUser.setRawToken(tokenResponse);
        // Unlike ErrorHandler, which passes true for both flags, this call passes false as the
        // last flag. The held instance serves as both receiver and first argument.
        this.auth.f(this.auth, firebaseUser, tokenResponse, true, false);
    }
}
