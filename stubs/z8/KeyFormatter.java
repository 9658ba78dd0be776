// Stand-in for Play Asset Delivery's bundle-key helper (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package z8;

public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String keyFor(String key, String packName) {
        // Always null here; the library builds a key string.
        return null;
    }

    public static String chunkKey(String key, String packName, String sliceId) {
        return null;
    }
}
