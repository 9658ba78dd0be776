// Stand-in for Play Asset Delivery's internal Dagger provider-of-lazy (outside code): only the members that app/delivery/session's providers use.
package app.util;

import app.core.ConfigSource;

public final class ConfigWrapper implements ConfigSource {
    private final ConfigSource source;

    public ConfigWrapper(ConfigSource source) {
        this.source = source;
    }

    @Override
    public Object get() {
        // Calls the source on every get; Dagger's ProviderOfLazy hands out a Lazy instead.
        return source.get();
    }
}
