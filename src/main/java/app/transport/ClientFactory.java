/*
 * Factory that builds an UploadJobScheduler on each get call from the current context, event store
 * and client configuration providers.
 */
package app.transport;

import android.content.Context;

import factories.InstanceFactory;

import modules.ClientConfigProvider;

import app.events.EventStore;

import providers.ValueProvider;

import scheduling.ClientConfig;
import scheduling.UploadJobScheduler;

import stores.StoreHandle;
import stores.StoreHandleProvider;

public final class ClientFactory implements InstanceFactory {

    public final ValueProvider<EventStore> storeProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<ClientConfig> clientProvider;
    public final ValueProvider<StoreHandle> eventStoreProvider;

    public ClientFactory(ValueProvider contextProvider, ValueProvider storeProvider, ClientConfigProvider clientProvider) {
        // The store-handle source is not a parameter; it is always the shared
        // StoreHandleProvider.Holder.INSTANCE.
        StoreHandleProvider eventStoreFactory = StoreHandleProvider.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.eventStoreProvider = eventStoreFactory;
    }

    @Override public Object get() {
        // Providers are read afresh on each call, so two get calls yield two separate schedulers.
        Context context = contextProvider.get();
        EventStore store = storeProvider.get();
        ClientConfig config = clientProvider.get();
        eventStoreProvider.get();
        return new UploadJobScheduler(context, store, config);
    }

}
