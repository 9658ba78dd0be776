// Stand-in for an obfuscated holder of two values (androidx.fragment.app.f0_2) (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package androidx.fragment.app;

public final class f0_2 {
    public Object c;
    public Object d;
}
