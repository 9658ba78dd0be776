/*
 * Tells the service that one module of a session has completed. execute() sends the session id and
 * module name in a Bundle. The reply goes to an AppInitializer built with the client,
 * resultSource, session id, module name and moduleCode. A RemoteException is logged and not
 * rethrown.
 */
package app.delivery.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.core.ApiCall;
import app.core.SessionService;

public final class ModuleCompletedCall extends ApiCall {
    public final int sessionId;

    public final String moduleName;

    public final TaskCompletionSource resultSource;

    /**
     * moduleCode is not sent to the service; it only reaches the AppInitializer callback.
     */
    public final int moduleCode;

    public final TransferClient SplitInstallService;

    public ModuleCompletedCall(TransferClient splitInstallService, TaskCompletionSource taskCompletionSource,
            int sessionId, String moduleName, TaskCompletionSource resultSource, int moduleCode) {
        super(taskCompletionSource);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.resultSource = resultSource;
        this.moduleCode = moduleCode;
        SplitInstallService = splitInstallService;
    }

    @Override
    public final void execute() {
        try {
            // Only RemoteException from the binder call is caught; other exceptions, such as a
            // failed cast, propagate out of execute().
            TransferClient client = this.SplitInstallService;
            IInterface binder = client.connection.binder;
            String packageName = client.packageName;
            int sessionId = this.sessionId;
            String moduleName = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            bundle.putString("module_name", moduleName);
            ((SessionService) binder).notifyModuleCompleted(packageName, bundle, TransferClient.getOptions(),
                    new AppInitializer(this.SplitInstallService, this.resultSource, this.sessionId, this.moduleName, this.moduleCode));
        } catch (RemoteException e) {
            TransferClient.logger.logError("notifyModuleCompleted", e);
        }
    }
}
