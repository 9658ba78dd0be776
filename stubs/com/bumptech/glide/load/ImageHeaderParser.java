// Stand-in for Glide's ImageHeaderParser (outside code): only the member that image/AnimatedWebpDecoder reads.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
    enum ImageType {
        ANIMATED_WEBP
    }
}
