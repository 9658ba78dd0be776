// Stand-in for an obfuscated Google Mobile Ads component builder (outside code): only the members that app/transcode/AdapterBridge overrides.
package com.google.android.gms.ads.nonagon.signalgeneration;

import com.google.android.gms.internal.ads.zzcya;

public interface zzi {
    zzi zza(zzcya request);

    zzi zzb(zzag value);

    zzj zzc();
}
