// Stand-in for Google Mobile Ads' obfuscated class zzdiu (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzdiu {
    void a(boolean immersive, Context context, zzczd listener) throws zzdit;
}
