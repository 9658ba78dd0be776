// Stand-in for Glide's ByteBufferUtil (outside code): only the member that image/AnimatedWebpDecoder calls.
package app.imageload.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBuffers {
    public static ByteBuffer fromStream(InputStream stream) throws IOException {
        return ByteBuffer.wrap(stream.readAllBytes());
    }
}
