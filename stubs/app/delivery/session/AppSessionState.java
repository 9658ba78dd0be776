// Stand-in for a Play Asset Delivery object built by its providers (outside code): only the members that app/delivery/session/ComponentProvider uses.
package app.delivery.session;

import android.content.Context;

public final class AppSessionState {
    public AppSessionState(Context context, ModuleInfo info, ModuleStore store, TaskExecutor executor) {
    }
}
