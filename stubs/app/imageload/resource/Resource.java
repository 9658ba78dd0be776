// Stand-in for Glide's Resource as app/imageload/core/ResourceEncoder and ResourceTransformation name it (outside code): the type only.
package app.imageload.resource;

public interface Resource<T> {
}
