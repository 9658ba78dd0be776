// Stand-in for an obfuscated Google Mobile Ads JavaScript session (outside code): only the fields that app/lifecycle/ResourceReleaser uses.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.HashSet;

public class zzbpe implements zzbpd {
    public zzbnx a;
    public final HashSet<AbstractMap.SimpleEntry> b = new HashSet<>();
}
