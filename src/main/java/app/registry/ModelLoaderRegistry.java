/*
 * Groups model factories into named buckets and keeps the order in which names first appeared.
 * bucketFor records a new name once and creates its empty bucket when first asked, so entries are
 * added through the returned list. findHandlers walks the buckets in that name order and collects
 * the resource classes of every entry that fits.
 */
package app.registry;

import app.imageload.core.ModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final ArrayList<String> modelLoaderNames = new ArrayList<>();
    public final HashMap<String, List<Entry<?, ?>>> loaders = new HashMap<>();

    public static final class Entry<T, R> {
        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ModelFactory<T, R> factory;

        public Entry(Class<T> dataClass, Class<R> resourceClass, ModelFactory<T, R> factory) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.factory = factory;
        }
    }

    /**
     * Asking for the same name twice returns the same list, and the name is not listed again.
     */
    public final synchronized List<Entry<?, ?>> bucketFor(String name) {
        if( !modelLoaderNames.contains( name ) ) modelLoaderNames.add( name );

        List<Entry<?, ?>> bucket = loaders.get( name );

        if( bucket == null ) {
            bucket = new ArrayList();
            loaders.put( name, bucket );
        }

        return bucket;
    }

    /**
     * An entry fits when the model class is its dataClass or a subclass, and its resourceClass is
     * the requested class or a subclass. For example, with entries (Object→String) and
     * (Object→CharSequence), a request for (Integer, CharSequence) yields [String, CharSequence].
     * Each class appears once, in first-seen order, and the result is empty when nothing fits.
     */
    public final synchronized ArrayList findHandlers(Class modelClass, Class resourceClass) {
        ArrayList handlerList = new ArrayList();

        for (String name : modelLoaderNames) {

            List<Entry<?, ?>> entries = loaders.get(name);
            // A name listed with no bucket is skipped, not treated as an error.
            if (entries == null) continue;

            for (Entry<?, ?> entry : entries) {
                boolean matches = entry.dataClass.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(entry.resourceClass );
                if (matches) {
                    if (!handlerList.contains( entry.resourceClass )) {
                        handlerList.add( entry.resourceClass );
                    }
                }
            }
        }

        return handlerList;
    }
}
