// Stand-in for an obfuscated Google Mobile Ads engine owner (outside code): only the fields that app/animation/CallbackHandler uses.
package com.google.android.gms.internal.ads;

public class zzbpc {
    public final Object a = new Object();
    public int i;
    public zzbpb h;
    public zzflk e;
}
