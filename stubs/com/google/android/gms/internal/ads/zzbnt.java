// Stand-in for Google Mobile Ads' obfuscated class zzbnt (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzbnt {
    void m(String event, Map map);
}
