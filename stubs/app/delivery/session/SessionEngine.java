// Stand-in for Play Asset Delivery's session engine (outside code): only the members that app/delivery/session/SessionProvider uses.
package app.delivery.session;

import app.core.ConfigProvider;

public final class SessionEngine {
    public SessionEngine(ModuleInfo info, ConfigProvider config, ConfigHolder holder, ConfigProvider handler, ServiceStore store, ResultHolder result) {
    }
}
