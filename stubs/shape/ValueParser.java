// Stand-in for Lottie's ValueParser (outside code): only the member that shape/ShapeDataParser overrides.
package shape;

import json.JsonReadException;
import json.JsonReader;

public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws JsonReadException;
}
