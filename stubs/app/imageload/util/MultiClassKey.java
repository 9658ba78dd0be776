// Stand-in for Glide's MultiClassKey (outside code): only the constructor that app/registry/* call.
package app.imageload.util;

public final class MultiClassKey {
    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
    }
}
