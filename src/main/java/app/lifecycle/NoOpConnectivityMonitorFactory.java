/*
 * Implements ConnectivityMonitorFactory and adds no members of its own.
 */
package app.lifecycle;

public final class NoOpConnectivityMonitorFactory implements ConnectivityMonitorFactory {
}
