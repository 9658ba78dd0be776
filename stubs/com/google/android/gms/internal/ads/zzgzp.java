// Stand-in for Google Mobile Ads' obfuscated class zzgzp (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public abstract class zzgzp {
    public Object b;

    public abstract void o();

    public abstract Object m();
}
