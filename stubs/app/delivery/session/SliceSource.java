// Stand-in for a Play Asset Delivery value that its providers hand around (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package app.delivery.session;

public abstract class SliceSource {
}
