/*
 * Keep-alive request sent through the TransferClient's keepAliveConnection rather than its main
 * connection. KeepAliveListener is given the client and resultSource for the reply.
 */
package app.delivery.session;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.ApiCall;
import app.core.SessionService;

public final class KeepAliveCall extends ApiCall {

    public final TaskCompletionSource resultSource;

    public final TransferClient SplitInstallService;

    public KeepAliveCall(TransferClient splitInstallService, TaskCompletionSource taskCompletionSource,
                                TaskCompletionSource resultSource) {
        super(taskCompletionSource);
        this.resultSource = resultSource;
        SplitInstallService = splitInstallService;
    }

    @Override
    public final void execute() {
        TransferClient client = SplitInstallService;
        try {
            ((SessionService) client.keepAliveConnection.binder).keepAlive(client.packageName, TransferClient.getOptions(),
                    new KeepAliveListener(client, this.resultSource));
        } catch (RemoteException e) {
            // A RemoteException is only logged; unlike in ChunkFileDescriptorCall, this method
            // does not complete resultSource.
            TransferClient.logger.logError("keepAlive", e);
        }
    }
}
