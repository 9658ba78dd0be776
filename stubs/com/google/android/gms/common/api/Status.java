// Stand-in for Play services' Status (outside code): only the members that the dispatchers and auth/phone/ErrorHandler use.
package com.google.android.gms.common.api;

public final class Status {
    public int a;
}
