// Stand-in for Glide's DecodePath (outside code): only the constructor that app/registry/TranscoderRegistry calls.
package app.imageload.load;

import java.util.List;

public final class DecodePath<D, R, T> {
    public DecodePath(Class<D> dataClass, Class<R> resourceClass, Class<T> transcodeClass, List<?> decoders, Object transcoder, Object pool) {
    }
}
