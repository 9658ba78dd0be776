// Stand-in for Google Mobile Ads' obfuscated class zzejn (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.ads.zzffn;

public abstract class zzejn {
    public Tracker h;

    public abstract void b(Object result);

    public interface Tracker {
        Object a();

        void b(zzffn configuration);

        void c(zzeke result, zzffn configuration);

        boolean e();
    }
}
