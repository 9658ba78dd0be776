// Stand-in for Google Mobile Ads' obfuscated class od (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public final class od implements zzgea {
    public od(zzcpk handler, zzfmt tracker, String url) {
    }

    @Override
    public void zza(Throwable error) {
    }

    @Override
    public void zzb(Object result) {
    }
}
