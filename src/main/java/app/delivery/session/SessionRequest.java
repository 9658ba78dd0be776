/*
 * Session call that adds nothing to SessionCallBase, passing the client and completion source
 * straight through.
 */
package app.delivery.session;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionRequest extends SessionCallBase {
    public SessionRequest(TransferClient iResultsHelper, TaskCompletionSource creationToken) {
        super(iResultsHelper, creationToken);
    }
}
