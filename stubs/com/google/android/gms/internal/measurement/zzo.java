// Stand-in for Google Analytics for Firebase's obfuscated class zzo (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.measurement;

public interface zzo {
    String zza(String key);
}
