// Stand-in for Google Mobile Ads' obfuscated class zzchu (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzc;

public interface zzchu {
    void N(boolean expandable, boolean customClose, boolean reportClick);

    void K(boolean customClose, boolean expandable, String url, boolean reportClick, boolean lockScreen);

    void e0(boolean expandable, String html, String baseUrl, boolean customClose, boolean reportClick);

    void U(zzc overlay, boolean reportClick);
}
