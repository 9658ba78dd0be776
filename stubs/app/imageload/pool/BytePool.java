// Stand-in for Glide's ArrayPool (outside code): image/AnimatedWebpDecoder names the type only.
package app.imageload.pool;

public interface BytePool {
}
