/* Stand-in for Google datatransport's Encoding (not served here): the name of an event payload's
 * encoding. */
package app.encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
