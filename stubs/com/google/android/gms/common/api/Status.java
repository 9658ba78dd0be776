// Stand-in for Play services' Status (outside code): only the members that the library-copy dispatchers use.
package com.google.android.gms.common.api;

public final class Status {
    public int a;
}
