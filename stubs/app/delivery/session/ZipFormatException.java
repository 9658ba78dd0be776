// Stand-in for Play Asset Delivery's zip format exception (outside code): only the members that app/delivery/session/ZipEntryReader uses.
package app.delivery.session;

import java.io.IOException;

public final class ZipFormatException extends IOException {
    public ZipFormatException(String message) {
        super(message);
    }
}
