// Stand-in for Play Asset Delivery's notifyModuleCompleted callback (outside code): only the members that app/delivery/session/ModuleCompletedCall uses.
package app.delivery.session;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppInitializer extends SessionCallBase {
    public AppInitializer(TransferClient client, TaskCompletionSource source, int sessionId, String moduleName, int code) {
        super(client, source);
    }
}
