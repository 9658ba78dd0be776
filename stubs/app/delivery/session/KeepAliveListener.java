// Stand-in for Play Asset Delivery's keepAlive callback (outside code): only the members that app/delivery/session/KeepAliveCall uses.
package app.delivery.session;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class KeepAliveListener extends SessionCallBase {
    public KeepAliveListener(TransferClient client, TaskCompletionSource source) {
        super(client, source);
    }
}
