// Stand-in for Play Asset Delivery's chunk state (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package app.delivery.session;

public final class ChunkInfo {
    public boolean present;

    public ChunkInfo(boolean present) {
        this.present = present;
    }
}
