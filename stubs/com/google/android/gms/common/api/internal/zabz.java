// Stand-in for Play services' obfuscated class zabz (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabz {
    void d(Bundle connectionHint);

    void f(int cause, boolean lost);

    void g(ConnectionResult result);
}
