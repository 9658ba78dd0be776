// Stand-in for Google Mobile Ads' obfuscated class zzfho (outside code): only the members that app/transport/ComponentBuilder uses.
package com.google.android.gms.internal.ads;

public final class zzfho {
}
