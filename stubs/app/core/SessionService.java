// Stand-in for Play Asset Delivery's remote service interface (outside code): only the members that app/delivery/session's calls use.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import app.delivery.session.SessionCallBase;

public interface SessionService {
    void getChunkFileDescriptor(String packageName, Bundle request, Bundle options, SessionCallBase callback) throws RemoteException;

    void keepAlive(String packageName, Bundle options, SessionCallBase callback) throws RemoteException;

    void notifyModuleCompleted(String packageName, Bundle request, Bundle options, SessionCallBase callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle request, Bundle options, SessionCallBase callback) throws RemoteException;
}
