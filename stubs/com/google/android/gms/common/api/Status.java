// Stand-in for Play services' Status (outside code): the dispatchers app/registry/ResultAdapter, app/transcode/AdapterBridge and app/animation/CallbackHandler pass it on only.
package com.google.android.gms.common.api;

public final class Status {
}
