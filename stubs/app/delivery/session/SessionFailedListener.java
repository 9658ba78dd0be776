// Stand-in for Play Asset Delivery's notifySessionFailed callback (outside code): only the members that app/delivery/session/SessionFailedCall uses.
package app.delivery.session;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SessionFailedListener extends SessionCallBase {
    public SessionFailedListener(TransferClient client, TaskCompletionSource source) {
        super(client, source);
    }
}
