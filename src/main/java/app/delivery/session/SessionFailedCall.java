/*
 * Reports a failed session to the service. execute() puts only the session id in a Bundle and
 * calls notifySessionFailed on the TransferClient's main connection. SessionFailedListener is
 * given the client and resultSource for the reply, and a RemoteException is logged and not
 * rethrown.
 */
package app.delivery.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.ApiCall;
import app.core.SessionService;

public final class SessionFailedCall extends ApiCall {
    public final int sessionId;

    public final TaskCompletionSource resultSource;

    public final TransferClient SplitInstallService;

    public SessionFailedCall(TransferClient splitInstallService, TaskCompletionSource taskCompletionSource,
            int sessionId, TaskCompletionSource resultSource) {
        super(taskCompletionSource);
        this.sessionId = sessionId;
        this.resultSource = resultSource;
        this.SplitInstallService = splitInstallService;
    }

    @Override
    public final void execute() {
        // The binder is read from the client when execute() runs, not when the call is built, so
        // the connection current at that moment is used.
        TransferClient client = this.SplitInstallService;
        try {
            IInterface binder = client.connection.binder;
            String packageName = client.packageName;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            ((SessionService) binder).notifySessionFailed(packageName, bundle, TransferClient.getOptions(),
                    new SessionFailedListener(client, this.resultSource));
        } catch (RemoteException e) {
            TransferClient.logger.logError("notifySessionFailed", e);
        }
    }
}
