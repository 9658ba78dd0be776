// Stand-in for Google Mobile Ads' obfuscated class zzbow (outside code): only the members that app/adapter/CallbackAdapter uses.
package com.google.android.gms.internal.ads;

public abstract class zzbow {
    public Engine d;

    public interface Engine {
        void g();
    }
}
