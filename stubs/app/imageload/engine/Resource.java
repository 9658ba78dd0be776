// Stand-in for Glide's Resource (outside code): only the members that app/transcode/* call.
package app.imageload.engine;

public interface Resource<T> {
    T get();

    void recycle();
}
