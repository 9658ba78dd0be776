// Stand-in for AndroidX's ArrayMap (outside code): app/registry/* only put into it.
package app.collection;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
}
