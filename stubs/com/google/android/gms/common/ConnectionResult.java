// Stand-in for Play services' ConnectionResult (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.common;

public abstract class ConnectionResult {
    public static ConnectionResult RESULT_SUCCESS;

    public abstract boolean g0();
}
