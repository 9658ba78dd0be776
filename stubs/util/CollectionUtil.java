// Stand-in for Glide's Util.getSnapshot (outside code): only the member that app/lifecycle/LifecycleRegistry calls.
package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtil {
    public static <T> List<T> snapshot(Collection<T> items) {
        // Keeps null items, unlike Glide's getSnapshot, which skips them.
        return new ArrayList<>(items);
    }
}
