// Stand-in for Google Mobile Ads' obfuscated debug log (outside code): only the member that app/lifecycle/ResourceReleaser and app/animation/CallbackHandler call.
package com.google.android.gms.ads.internal.util;

public final class zze {
    public static void zza(String message) {
    }
}
