// Stand-in for Play services' KeepForSdk annotation (outside code): only the members that auth/phone/DataMap uses.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
