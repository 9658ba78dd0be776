// Stand-in for the InMobi adapter's image loader (outside code): only the members that ads/inmobi/mediation/InMobiNativeMapper uses.
package y5;

public final class ImageLoader {
}
