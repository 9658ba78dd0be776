// Stand-in for Glide's Resource as image/* name it (outside code): only the members they override.
package app.imageload.engine;

public interface ImageResource {
    Object get();

    void recycle();

    int getSize();

    Class<?> getResourceClass();
}
