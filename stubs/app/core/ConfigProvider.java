// Stand-in for Play Asset Delivery's internal Dagger lazy value (outside code): only the members that app/delivery/session's providers and ads/inmobi/mediation/MultiCallbackRouter use.
package app.core;

public final class ConfigProvider implements ConfigSource {
    private final ConfigSource source;

    public ConfigProvider(ConfigSource source) {
        this.source = source;
    }

    @Override
    public Object get() {
        // Calls the source every time. A Dagger lazy value keeps its first result.
        return source.get();
    }
}
