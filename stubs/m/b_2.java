// Stand-in for AndroidX arch-core's SafeIterableMap under its obfuscated name, as app/savedstate calls it.
package m;

import java.util.LinkedHashMap;

public class b_2<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    /** putIfAbsent: returns the value already kept under the key, or null after keeping the new one. */
    public V g(K key, V value) {
        return map.putIfAbsent(key, value);
    }
}
