/*
 * Acts as the fallback object encoder and always fails: it throws an EncodingException carrying
 * the value's canonical class name, so an unencodable type stops encoding rather than producing
 * output.
 */
package app.json;

import app.encoding.EncodingException;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

/** Unsupported type encoder. */
public final class UnsupportedTypeEncoder implements ObjectEncoder {
    @Override
    public final void encode(
        final Object value,
        final Object context
    ) {
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;

        throw new EncodingException(
            "Couldn't find encoder for type " + value.getClass().getCanonicalName()
        );
    }
}
