// Stand-in for datatransport's SchedulerConfig (outside code): only the members that app/transport/ClientFactory uses.
package scheduling;

public abstract class ClientConfig {
}
