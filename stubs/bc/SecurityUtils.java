// Stand-in for Play Asset Delivery's status helper (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package bc;

public final class SecurityUtils {
    private SecurityUtils() {
    }

    public static boolean isStaleStatus(int oldStatus, int newStatus) {
        return false;
    }
}
