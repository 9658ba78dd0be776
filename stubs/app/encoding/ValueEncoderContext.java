// Stand-in for Firebase encoders' ValueEncoderContext (outside code): only the members that app/json/* call or override.
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext putString(String value) throws IOException;

    ValueEncoderContext putBoolean(boolean value) throws IOException;
}
