// Stand-in for Glide's BytesResource (outside code): only the constructor that app/transcode/BitmapBytesTranscoder calls.
package app.imageload.bytes;

import app.imageload.engine.Resource;

public final class BytesResource implements Resource<byte[]> {
    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
