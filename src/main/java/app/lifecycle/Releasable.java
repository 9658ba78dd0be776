/*
 * Declares a single release() operation for objects that hold something to free.
 */
package app.lifecycle;

public interface Releasable {
    void release();
}
