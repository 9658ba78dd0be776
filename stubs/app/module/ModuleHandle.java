// Stand-in for a Play Asset Delivery value (outside code): only the constructor that app/registry/AdLoadAdapter calls.
package app.module;

public final class ModuleHandle {
    public ModuleHandle(Object moduleInfo, Object provider) {
    }
}
