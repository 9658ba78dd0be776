// Stand-in for Glide's CachedHashCodeArrayMap (outside code): only the members that app/imageload/core/Options uses.
package app.imageload.util;

/**
 * Always empty, unlike Glide's map.
 */
public class IndexedArrayMap<K, V> {
    public int size;

    public K keyAt(int index) {
        return null;
    }

    public V valueAt(int index) {
        return null;
    }

    public boolean containsKey(Object key) {
        return false;
    }

    public V getOrDefault(Object key, V defaultValue) {
        return defaultValue;
    }
}
