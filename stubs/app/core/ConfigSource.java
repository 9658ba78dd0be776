// Stand-in for Play Asset Delivery's internal Dagger Provider (outside code): only the members that app/delivery/session's providers and ads/inmobi/mediation/MultiCallbackRouter use.
package app.core;

public interface ConfigSource {
    Object get();
}
