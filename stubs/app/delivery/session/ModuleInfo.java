// Stand-in for a Play Asset Delivery value (outside code): app/registry/AdLoadAdapter names the type only.
package app.delivery.session;

public interface ModuleInfo {
}
