// Stand-in for Google Mobile Ads' obfuscated class zzfo (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package com.google.android.gms.internal.ads;

public final class zzfo {
    public byte[] a = new byte[0];
    public int b;
    public int c;

    public void f(int limit) {
    }

    public void g(byte[] data, int limit) {
    }

    public void i(int position) {
    }

    public void j(int bytes) {
    }

    public int u() {
        return 0;
    }

    public int x() {
        return 0;
    }
}
