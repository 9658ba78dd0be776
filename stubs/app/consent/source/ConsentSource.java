// Stand-in for a UMP consent source (outside code): only the field that app/registry/ResultAdapter reads.
package app.consent.source;

public class ConsentSource {
    public Object value;
}
