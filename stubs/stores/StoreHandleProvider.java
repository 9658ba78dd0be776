// Stand-in for datatransport's event-store name factory (outside code): only the members that app/transport/ClientFactory uses.
package stores;

import providers.ValueProvider;

public final class StoreHandleProvider implements ValueProvider<StoreHandle> {
    @Override
    public StoreHandle get() {
        return new StoreHandle();
    }

    public static final class Holder {
        public static final StoreHandleProvider INSTANCE = new StoreHandleProvider();
    }
}
