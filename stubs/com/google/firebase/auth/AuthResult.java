/* Stand-in for com.google.firebase.auth.AuthResult (not served here): the result of a sign-in,
 * holding the signed-in user. */
package com.google.firebase.auth;

import app.account.AuthUser;

public final class AuthResult {
    private final AuthUser user;

    AuthResult(AuthUser user) {
        this.user = user;
    }

    public AuthUser getUser() {
        return user;
    }
}
