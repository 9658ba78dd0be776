// Stand-in for Google Analytics for Firebase's obfuscated class zzfz (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.measurement.internal;

import java.util.Map;

public abstract class zzfz {
    public Map e;
}
