// Stand-in for Play Asset Delivery's remote-callback base (outside code): only the members that app/delivery/session's calls use.
package app.delivery.session;

import com.google.android.gms.tasks.TaskCompletionSource;

public class SessionCallBase {
    public SessionCallBase(TransferClient client, TaskCompletionSource source) {
    }
}
