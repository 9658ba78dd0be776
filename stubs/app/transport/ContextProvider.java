// Stand-in for Google datatransport's context module provider (outside code): only the field that app/registry/AdLoadAdapter reads.
package app.transport;

public class ContextProvider {
    public Module module;

    public static class Module {
        public Object context;
    }
}
