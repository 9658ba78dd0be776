// Stand-in for Google datatransport's MetadataBackendRegistry (outside code): only the constructor that app/registry/AdLoadAdapter calls.
package app.transport;

import android.content.Context;

public final class BackendRegistry {
    public BackendRegistry(Context context, BackendContextFactory contextFactory) {
    }
}
