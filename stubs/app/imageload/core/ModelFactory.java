// Stand-in for Glide's ResourceDecoder as app/registry/ModelLoaderRegistry names it (outside code): the type only.
package app.imageload.core;

public interface ModelFactory<T, R> {
}
