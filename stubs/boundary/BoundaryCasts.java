// Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil (outside code): only the members that app/adapter/CallbackAdapter uses.
package boundary;

import java.lang.reflect.InvocationHandler;

public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        // Always null here; the WebKit helper wraps a non-null handler in a proxy of the type.
        return null;
    }
}
