// Stand-in for Glide's ImageHeaderParserUtils (obfuscated, outside code): only the members that image/AnimatedWebpDecoder calls.
package com.bumptech.glide.load;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.imageload.pool.BytePool;

public final class a_2 {
    /**
     * Always null in this stub; Glide's ImageHeaderParserUtils gives ImageType.UNKNOWN, never
     * null, when no parser recognizes the data.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, ByteBuffer buffer) {
        return null;
    }

    public static ImageHeaderParser.ImageType c(BytePool pool, InputStream stream, List<ImageHeaderParser> parsers) {
        return null;
    }
}
