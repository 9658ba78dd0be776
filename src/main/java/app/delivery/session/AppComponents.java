/*
 * Wires up a graph of providers in one constructor and exposes one of them, serviceProvider, whose
 * get() builds an AppSessionState. Each provider is built from providers made before it, and each
 * is wrapped with ConfigProvider.wrap. Two DelegateProvider placeholders break the cycles.
 * callbackDelegate and serviceDelegate are handed to several providers first and are bound to
 * their real targets only later, once those targets exist. The statements therefore have to keep
 * this order, because a provider can only be passed in after the line that creates it.
 */
package app.delivery.session;

import com.google.android.gms.internal.ads.yc_2;

import app.base.StoreFactory;
import app.adapter.CallbackAdapter;
import app.animation.CallbackHandler;
import app.binding.BindingProvider;
import app.tasks.TaskProvider;
import app.cell.CellPath;
import app.data.DataProvider;
import app.factory.ProviderFactory;
import app.holder.ServiceProviderHolder;
import app.service.ServiceProvider;
import app.cell.CellSupplier;
import app.clock.ClockProvider;
import app.core.ConfigProvider;
import app.core.DelegateProvider;
import app.core.Provider;

public final class AppComponents {
    public final Provider serviceProvider;

    public AppComponents(Environment environment) {
        // Single context source shared by most providers below. ComponentProvider kind 0 casts its
        // first argument back to AppContextProvider, so this object itself must reach it.
        AppContextProvider appContextProvider = new AppContextProvider(environment);
        Provider serviceFactoryProvider = ConfigProvider.wrap(new ServiceFactory(appContextProvider, 2));
        Provider taskProvider = ConfigProvider.wrap(new TaskProvider(appContextProvider, 10, serviceFactoryProvider));
        Provider storeProvider = ConfigProvider.wrap(StoreFactory.INSTANCE);
        Provider dataProvider = ConfigProvider.wrap(new DataProvider(taskProvider, 12, serviceFactoryProvider));
        Provider factoryWrapperProvider = ConfigProvider.wrap(new FactoryWrapper(appContextProvider, storeProvider, dataProvider, 0));
        Provider cellPathProvider = ConfigProvider.wrap(new CellPath(11, appContextProvider));
        // Placeholder for callbackHandlerProvider, which needs moduleProvider and so cannot be
        // built yet. It is bound further down, after that chain exists.
        DelegateProvider callbackDelegate = new DelegateProvider();
        Provider billingProvider = ConfigProvider.wrap(com.google.android.gms.internal.play_billing.e1_2.n);
        // Kind 1 makes ComponentProvider build a ConfigHolder. taskProvider is read as a
        // ModuleInfo, callbackDelegate is only wrapped, and storeProvider supplies the
        // ServiceStore.
        Provider configHolderProvider = ConfigProvider.wrap(new ComponentProvider(taskProvider, callbackDelegate, storeProvider, billingProvider, 1));
        // Second placeholder, later bound to serviceHolderProvider, which itself depends on
        // providers that already take this delegate.
        DelegateProvider serviceDelegate = new DelegateProvider();
        Provider serviceProviderRef = ConfigProvider.wrap(new ServiceProvider(taskProvider, callbackDelegate, serviceDelegate, storeProvider, dataProvider));
        Provider cellSupplierProvider = ConfigProvider.wrap(new CellSupplier(taskProvider));
        Provider callbackAdapterProvider = ConfigProvider.wrap(new CallbackAdapter(10, taskProvider));
        Provider sessionProvider = ConfigProvider.wrap(new SessionProvider(taskProvider, callbackDelegate, configHolderProvider, billingProvider, storeProvider, dataProvider));
        Provider providerFactoryProvider = ConfigProvider.wrap(new ProviderFactory(taskProvider, callbackDelegate));
        Provider bindingProvider = ConfigProvider.wrap(new BindingProvider(taskProvider, callbackDelegate, configHolderProvider, billingProvider, storeProvider));
        Provider delegateFactoryProvider = ConfigProvider.wrap(new ServiceFactory(callbackDelegate, 0));
        Provider configFactoryWrapperProvider = ConfigProvider.wrap(new FactoryWrapper(configHolderProvider, taskProvider, delegateFactoryProvider, 1));
        Provider combinedProvider = ConfigProvider.wrap(new yc_2(configHolderProvider, callbackDelegate, serviceProviderRef, cellSupplierProvider, callbackAdapterProvider, sessionProvider, providerFactoryProvider, bindingProvider, configFactoryWrapperProvider));
        Provider billingExtraProvider = ConfigProvider.wrap(com.google.android.gms.internal.play_billing.e1_2.m);
        Provider clockProvider = ConfigProvider.wrap(ClockProvider.DEFAULT);
        Provider serviceHolderProvider = ConfigProvider.wrap(new ServiceProviderHolder(appContextProvider, configHolderProvider, combinedProvider, callbackDelegate, storeProvider, billingExtraProvider, billingProvider, clockProvider, dataProvider));
        // Each delegate may be bound only once.
        if (serviceDelegate.provider != null) {
            throw new IllegalStateException();
        }
        // Binding closes the cycle serviceProviderRef → combinedProvider → serviceHolderProvider →
        // serviceDelegate, and moduleProvider on the next line is built after it.
        serviceDelegate.provider = serviceHolderProvider;
        Provider moduleProvider = ConfigProvider.wrap(new ModuleProvider(cellPathProvider, serviceDelegate, storeProvider, appContextProvider, serviceFactoryProvider, billingProvider, dataProvider));
        Provider callbackHandlerProvider = ConfigProvider.wrap(new CallbackHandler(appContextProvider, factoryWrapperProvider, moduleProvider));
        if (callbackDelegate.provider != null) {
            throw new IllegalStateException();
        }
        // Closes the second cycle: callbackHandlerProvider needs moduleProvider, which needs
        // serviceDelegate, while many earlier providers already hold callbackDelegate.
        callbackDelegate.provider = callbackHandlerProvider;
        Provider lateServiceFactoryProvider = ConfigProvider.wrap(new ServiceFactory(appContextProvider, 3));
        Provider moduleServiceProvider = ConfigProvider.wrap(new ModuleServiceProvider(taskProvider, callbackDelegate, serviceDelegate, lateServiceFactoryProvider, configHolderProvider, storeProvider, billingExtraProvider, billingProvider, dataProvider));
        ConfigProvider.wrap(new androidx.appcompat.widget.n_2(moduleServiceProvider, appContextProvider, 6));
        // Kind 0 makes ComponentProvider combine four parts into an AppSessionState: the Context
        // from appContextProvider, a ModuleInfo from taskProvider, a ModuleStore from
        // moduleServiceProvider and a TaskExecutor from the new ServiceFactory built with 1.
        this.serviceProvider = ConfigProvider.wrap(new ComponentProvider(appContextProvider, taskProvider, moduleServiceProvider, ConfigProvider.wrap(new ServiceFactory(appContextProvider, 1)), 0));
    }
}
