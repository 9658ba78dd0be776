// Stand-in for Google datatransport's CreationContextFactory (outside code): app/registry/AdLoadAdapter names the type only.
package app.transport;

public interface BackendContextFactory {
}
