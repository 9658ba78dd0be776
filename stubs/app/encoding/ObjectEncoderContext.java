// Stand-in for Firebase encoders' ObjectEncoderContext (outside code): only the members that app/json/JsonValueWriter overrides.
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext putObject(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext putInt(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext putLong(FieldDescriptor field, long value) throws IOException;
}
