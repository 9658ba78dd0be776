// Stand-in for Play Asset Delivery's pack state (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package app.delivery.session;

import java.util.List;

public final class SessionRecord {
    public final String name;
    public int status;
    public final List slices;

    public SessionRecord(String name, long version, int status, long totalBytes, List slices, String versionTag) {
        this.name = name;
        this.status = status;
        this.slices = slices;
    }
}
