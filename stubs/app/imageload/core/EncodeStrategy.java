// Stand-in for Glide's EncodeStrategy (outside code): app/imageload/core/ResourceEncoder names the type only.
package app.imageload.core;

public enum EncodeStrategy {
}
