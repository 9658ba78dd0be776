/*
 * Encodes a bitmap resource as JPEG at quality 100 and returns the bytes as a BytesResource,
 * recycling the source resource after compressing it.
 */
package app.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import app.imageload.bytes.BytesResource;
import app.imageload.core.Options;
import app.imageload.engine.Resource;

public final class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        resource.get().compress(format, quality, stream);
        // Recycling comes after compress because the bitmap must still be readable while it is
        // encoded. The input resource must not be used after this call.
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }
}
