// Stand-in for Play services' Api (outside code): app/registry/ResultAdapter names Api.Client only.
package com.google.android.gms.common.api;

public final class Api {
    public interface Client {
    }
}
