// Stand-in for a Play Asset Delivery object built by its providers (outside code): only the members that app/adapter/CallbackAdapter uses.
package app.delivery.session;

public final class ModuleInfoHolder {
    public ModuleInfoHolder(ModuleInfo info) {
    }
}
