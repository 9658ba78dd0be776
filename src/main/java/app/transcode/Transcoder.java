/*
 * Converts a resource of one type into a resource of another, given decoding options.
 */
package app.transcode;

import app.imageload.core.Options;
import app.imageload.engine.Resource;

public interface Transcoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
