// Stand-in for Google Mobile Ads' obfuscated class zzbdz (outside code): only the members that app/binding/AdActionHandler uses.
package com.google.android.gms.internal.ads;

public final class zzbdz {
    public static Object l1;
    public static Object A9;
    public static Object B5;
    public static Object Ga;
    public static Object I7;
    public static Object X3;
    public static Object Z8;
    public static Object b4;
    public static Object j9;
    public static Object q7;
    public static Object r7;

    private zzbdz() {
    }
}
