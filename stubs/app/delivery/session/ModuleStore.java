// Stand-in for a Play Asset Delivery value that its providers hand around (outside code): only the members that app/delivery/session/ComponentProvider uses.
package app.delivery.session;

public abstract class ModuleStore {
}
