/*
 * Asynchronous request for the file descriptor of one chunk of a module slice in a session.
 * execute() packs the session id, module name, slice id and chunk number into a Bundle and sends
 * it over the main connection of the TransferClient. ChunkFileDescriptorListener is handed the
 * client and resultSource to deliver the reply. A RemoteException is logged and turns into a
 * failed resultSource.
 */
package app.delivery.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.ApiCall;
import app.core.SessionService;

public final class ChunkFileDescriptorCall extends ApiCall {

    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final TaskCompletionSource resultSource;
    public final TransferClient SplitInstallService;

    public ChunkFileDescriptorCall(TransferClient splitInstallService, TaskCompletionSource taskCompletionSource,
                                          int sessionId, String moduleName, String sliceId, int chunkNumber,
                                          TaskCompletionSource resultSource) {
        // The first completion source goes to ApiCall; resultSource is a separate one, passed to
        // the listener.
        super(taskCompletionSource);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.resultSource = resultSource;
        SplitInstallService = splitInstallService;
    }

    @Override
    public final void execute() {
        TaskCompletionSource resultSource = this.resultSource;
        int sessionId = this.sessionId;
        int chunkNumber = this.chunkNumber;
        String sliceId = this.sliceId;
        String moduleName = this.moduleName;
        TransferClient client = SplitInstallService;
        try {
            IInterface binder = client.connection.binder;
            String packageName = client.packageName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            bundle.putString("slice_id", sliceId);
            // The keys must match what the service reads. session_id and chunk_number go in as
            // ints, module_name and slice_id as strings.
            bundle.putInt("chunk_number", chunkNumber);
            ((SessionService) binder).getChunkFileDescriptor(packageName, bundle, TransferClient.getOptions(),
                    new ChunkFileDescriptorListener(client, resultSource));
        } catch (RemoteException e) {
            TransferClient.logger.logWarning("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId,
                    chunkNumber, sessionId);
            // trySetException leaves a source that is already completed alone instead of throwing.
            resultSource.trySetException(new RuntimeException(e));
        }
    }
}
