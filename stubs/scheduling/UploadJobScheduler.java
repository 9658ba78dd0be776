// Stand-in for datatransport's JobInfoScheduler (outside code): only the members that app/transport/ClientFactory uses.
package scheduling;

import android.content.Context;

import app.events.EventStore;

public final class UploadJobScheduler implements AppStateChecker {
    public UploadJobScheduler(Context context, EventStore store, ClientConfig config) {
    }
}
