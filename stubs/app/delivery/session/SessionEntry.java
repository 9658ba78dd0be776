// Stand-in for Play Asset Delivery's session entry (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package app.delivery.session;

public final class SessionEntry {
    public final SessionRecord record;

    public SessionEntry(int sessionId, int appVersionCode, SessionRecord record) {
        this.record = record;
    }
}
