// Stand-in for Play Asset Delivery's zip local-header parser (outside code): only the members that app/delivery/session/ZipEntryReader uses.
package app.delivery.session;

public final class ZipHeaderParser {
    public int variableLength;

    public void feed(byte[] bytes, int offset, int length) {
    }

    public ZipEntryHeader parse() {
        return null;
    }
}
