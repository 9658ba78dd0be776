// Stand-in for Play Asset Delivery's slice state (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package app.delivery.session;

import java.util.List;

public final class SliceInfo {
    public final String sliceId;
    public final List chunks;

    public SliceInfo(String sliceId, String hash, long size, List chunks, int compressionFormat, int patchFormat) {
        this.sliceId = sliceId;
        this.chunks = chunks;
    }
}
