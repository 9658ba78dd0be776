// Stand-in for Glide's ConnectivityMonitorFactory (outside code): app/lifecycle/NoOpConnectivityMonitorFactory implements the type only.
package app.lifecycle;

public interface ConnectivityMonitorFactory {
}
