// Stand-in for Play Asset Delivery's getChunkFileDescriptor callback (outside code): only the members that app/delivery/session/ChunkFileDescriptorCall uses.
package app.delivery.session;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ChunkFileDescriptorListener extends SessionCallBase {
    public ChunkFileDescriptorListener(TransferClient client, TaskCompletionSource source) {
        super(client, source);
    }
}
