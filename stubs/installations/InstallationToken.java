/* Stand-in for Firebase Installations' InstallationTokenResult (not served here; the app knows it
 * as installations.InstallationToken): an auth token for requests. */
package installations;

public final class InstallationToken {
    private final String token;

    public InstallationToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
