// Stand-in for Google Mobile Ads' obfuscated class zzbsn (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface zzbsn {
    boolean y(ObjectWrapper context);

    boolean L2(ObjectWrapper context);

    boolean o(ObjectWrapper context);
}
