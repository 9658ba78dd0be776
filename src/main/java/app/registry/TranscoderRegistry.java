/*
 * Caches a load path for each triple of data, resource and transcode classes. A triple registered
 * without a path is mapped to DEFAULT_CALL, which stops a null value from entering the cache.
 */
package app.registry;

import androidx.lifecycle.e0_2;

import app.collection.CompactMap;
import app.imageload.load.DecodePath;
import app.imageload.load.LoadPath;
import app.imageload.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class TranscoderRegistry {
    /**
     * An Object-to-Object path with a single decode path that has no decoders, shared by every
     * triple registered with a null path.
     */
    public static final LoadPath<?, ?, ?> DEFAULT_CALL = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new e0_2(), null)), null);
    public final CompactMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new CompactMap<>();
    public final AtomicReference<MultiClassKey> currentKey = new AtomicReference<>();

    public final void register(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            LoadPath<?, ?, ?> transcoder) {
        // Locks on the cache itself, so other code that locks on the same map sees each put
        // complete.
        synchronized (cache) {
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    transcoder == null ? DEFAULT_CALL : transcoder);
        }
    }
}
