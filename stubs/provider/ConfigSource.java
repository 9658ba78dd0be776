// Stand-in for Play Asset Delivery's internal Dagger Lazy (outside code): only the members that app/adapter/CallbackAdapter uses.
package provider;

public interface ConfigSource {
    Object load();
}
