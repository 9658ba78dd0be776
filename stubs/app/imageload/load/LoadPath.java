// Stand-in for Glide's LoadPath (outside code): only the constructor that app/registry/TranscoderRegistry calls.
package app.imageload.load;

import java.util.List;

public final class LoadPath<D, R, T> {
    public LoadPath(Class<D> dataClass, Class<R> resourceClass, Class<T> transcodeClass, List<?> decodePaths, Object pool) {
    }
}
