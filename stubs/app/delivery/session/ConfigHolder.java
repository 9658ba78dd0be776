// Stand-in for a Play Asset Delivery object built by its providers (outside code): only the members that app/delivery/session's providers use.
package app.delivery.session;

import app.core.ConfigProvider;

public final class ConfigHolder {
    public ConfigHolder(ModuleInfo info, ConfigProvider config, ServiceStore store) {
    }
}
