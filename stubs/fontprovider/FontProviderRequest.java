// Stand-in for AndroidX core's FontRequest (outside code): only the constructor that font/FontParser calls.
package fontprovider;

import java.util.List;

public final class FontProviderRequest {
    public FontProviderRequest(String authority, String providerPackage, String query, List<List<byte[]>> certificates) {
    }
}
