// Stand-in for Firebase encoders' EncoderConfig (outside code): only the member that app/json/JsonEncoderBuilder overrides.
package app.config;

import app.encoding.ObjectEncoder;

public interface Configurator<T> {
    Configurator registerEncoder(Class type, ObjectEncoder encoder);
}
