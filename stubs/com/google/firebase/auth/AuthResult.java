/* Stand-in for com.google.firebase.auth.AuthResult (not served here): the result of a sign-in
 * (the app reads the user from FirebaseAuth, not from here). */
package com.google.firebase.auth;

public final class AuthResult {
    AuthResult() {
    }
}
