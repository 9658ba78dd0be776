// Stand-in for Lottie's JsonEncodingException (outside code): shape/ShapeDataParser names the type only.
package json;

import java.io.IOException;

public class JsonReadException extends IOException {
}
