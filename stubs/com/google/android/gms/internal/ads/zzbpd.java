// Stand-in for Google Mobile Ads' obfuscated class zzbpd (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.internal.ads;

public final class zzbpd {
}
