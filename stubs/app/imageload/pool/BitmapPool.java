// Stand-in for Glide's BitmapPool (outside code): app/transcode/AdapterBridge names the type only.
package app.imageload.pool;

public interface BitmapPool {
}
