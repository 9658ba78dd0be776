// Stand-in for Play Asset Delivery's zip entry header (outside code): only the members that app/delivery/session/ZipEntryReader uses.
package app.delivery.session;

public final class ZipEntryHeader {
    public final long compressedSize;
    public final boolean isEnd;

    public ZipEntryHeader(String name, long compressedSize, int method, boolean isEnd, boolean dataDescriptor, byte[] extra) {
        this.compressedSize = compressedSize;
        this.isEnd = isEnd;
    }
}
