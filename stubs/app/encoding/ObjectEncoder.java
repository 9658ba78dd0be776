// Stand-in for Firebase encoders' ObjectEncoder (outside code): only the member that app/json/* call or override.
package app.encoding;

import java.io.IOException;

public interface ObjectEncoder<T> {
    void encode(Object value, Object context) throws IOException;
}
