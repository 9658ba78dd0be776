/* Stand-in for Firebase Auth's FirebaseUser (not served here; the app knows it as
 * app.account.AuthUser): the signed-in user, of which the app reads only the uid. */
package app.account;

public final class AuthUser {
    private final String uid;

    public AuthUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
