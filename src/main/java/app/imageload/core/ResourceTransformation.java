package app.imageload.core;

import app.imageload.resource.Resource;

/**
 * An interface for transforming {@link Resource Resources} of a given type.
 *
 * @param <T> the type of the {@link Resource} that will be transformed
 */
public interface ResourceTransformation<T> extends Key
{
    /**
     * Returns a {@link Resource} containing a transformed version of the resource passed in.
     *
     * @param resource  the resource to transform
     * @param outWidth  the desired width
     * @param outHeight the desired height
     */
    Resource transform(com.bumptech.glide.h_2 glide, Resource resource, int outWidth, int outHeight);
}
