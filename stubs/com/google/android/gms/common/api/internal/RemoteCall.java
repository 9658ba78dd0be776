// Stand-in for Play services' RemoteCall (outside code): only the member that app/registry/ResultAdapter overrides.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public interface RemoteCall {
    void a(Api.Client client, Object taskCompletionSource);
}
