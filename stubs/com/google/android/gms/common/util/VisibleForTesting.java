// Stand-in for Play services' VisibleForTesting annotation (outside code): only the members that auth/phone's token handlers use.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
