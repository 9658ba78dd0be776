// Stand-in for an obfuscated Google Mobile Ads component (outside code): only the constructor that app/transcode/AdapterBridge calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzj;

public final class bd implements zzj {
    public bd(lc_2 component, zzag value, zzcya request) {
    }
}
