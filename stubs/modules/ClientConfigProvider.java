// Stand-in for datatransport's SchedulerConfig factory (outside code): only the members that app/transport/ClientFactory uses.
package modules;

import providers.ValueProvider;

import scheduling.ClientConfig;

public abstract class ClientConfigProvider implements ValueProvider<ClientConfig> {
}
