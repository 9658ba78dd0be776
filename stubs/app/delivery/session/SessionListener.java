// Stand-in for Play Asset Delivery's session-store operation (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package app.delivery.session;

public interface SessionListener {
    Object buildResult();
}
