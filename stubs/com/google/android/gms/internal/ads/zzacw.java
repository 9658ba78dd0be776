// Stand-in for Google Mobile Ads' obfuscated class zzacw (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public interface zzacw {
    Constructor<?> zza() throws Exception;
}
