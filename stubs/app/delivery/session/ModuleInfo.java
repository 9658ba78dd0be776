// Stand-in for a Play Asset Delivery value that its providers hand around (outside code): only the members that the library-copy dispatchers use.
package app.delivery.session;

public abstract class ModuleInfo {
}
