// Stand-in for a UMP consent value (outside code): only the constructor that app/registry/ResultAdapter calls.
package app.consent;

public final class ConsentResult {
    public ConsentResult(Object value) {
    }
}
