// Stand-in for Google Mobile Ads' obfuscated class zzcpk (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

import java.util.Random;

public abstract class zzcpk {
    public Settings d;
    public Object e;
    public Object g;

    public static boolean b(String url) {
        return false;
    }

    public abstract Object c(String url, Object settings, Random random);

    public static final class Settings {
        public Object a;
    }
}
