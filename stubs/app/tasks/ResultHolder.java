/* Stand-in for Firebase concurrent's DelegatingScheduledFuture as named by app.game.DispatchRunnable
 * (not served here; the app knows it as app.tasks.ResultHolder): only the nested completion handle
 * type ResultCallback, which holds nothing. */
package app.tasks;

public final class ResultHolder {
    private ResultHolder() {
    }

    public interface ResultCallback {
    }
}
