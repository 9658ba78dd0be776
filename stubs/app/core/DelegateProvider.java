// Stand-in for Play Asset Delivery's internal Dagger DelegateFactory (outside code): only the members that app/delivery/session's providers use.
package app.core;

public final class DelegateProvider implements Provider {
    public Provider provider;

    @Override
    public Object get() {
        // An unset provider gives a NullPointerException here. Dagger's DelegateFactory throws
        // IllegalStateException instead.
        return provider.get();
    }
}
