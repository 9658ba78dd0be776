// Stand-in for Glide's Util (outside code): only the member that image/AnimatedWebpDecoder reads.
package app.imageload.util;

public final class ImageUtils {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();
}
