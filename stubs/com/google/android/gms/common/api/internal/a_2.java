// Stand-in for Play services' obfuscated class a_2 (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

public abstract class a_2 {
    public Callbacks d;
    public Bundle h;
    public ConnectionResult i;
    public ConnectionResult j;
    public boolean k;
    public Lock l;

    public static void h(a_2 client, int cause, boolean lost) {
    }

    public static void i(a_2 client) {
    }

    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }
}
