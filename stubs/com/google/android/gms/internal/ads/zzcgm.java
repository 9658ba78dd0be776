// Stand-in for Google Mobile Ads' obfuscated ad web view zzcgm (outside code): only the members that app/binding/AdActionHandler and app/lifecycle/ResourceReleaser use.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzcgm {
    zzffn b();

    zzffq zzP();

    boolean J();

    Context getContext();

    Object d();

    Object e();

    Object zzi();

    Object p();

    void destroy();
}
