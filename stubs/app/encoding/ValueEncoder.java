// Stand-in for Firebase encoders' ValueEncoder (outside code): only the member that app/json/* call or override.
package app.encoding;

import java.io.IOException;

public interface ValueEncoder<T> {
    void encode(Object value, Object context) throws IOException;
}
