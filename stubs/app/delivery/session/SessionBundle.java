// Stand-in for a Play Asset Delivery object built by its providers (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package app.delivery.session;

public final class SessionBundle {
    public SessionBundle(ModuleInfo info, SliceSource source) {
    }
}
