// Stand-in for Lottie's JsonReader (outside code): only the members that shape/* call; peek() answers 1 for an array's start and 2 for its end.
package json;

public interface JsonReader {
    int peek() throws JsonReadException;

    void beginArray() throws JsonReadException;

    void endArray() throws JsonReadException;

    void beginObject() throws JsonReadException;

    void endObject() throws JsonReadException;

    boolean hasNext() throws JsonReadException;

    int selectName(Options options) throws JsonReadException;

    boolean nextBoolean() throws JsonReadException;

    void skipName() throws JsonReadException;

    void skipValue() throws JsonReadException;

    final class Options {
        public static Options of(String... names) {
            // Names ignored; Lottie keeps them for selectName.
            return new Options();
        }
    }
}
