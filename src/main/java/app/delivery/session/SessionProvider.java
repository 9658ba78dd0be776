/*
 * Builds a new SessionEngine from six sources each time get() runs. Four are read directly for the
 * module info, config holder, service store and result holder. The other two are wrapped in
 * ConfigWrapper and ConfigProvider instead of having get() called on them.
 */
package app.delivery.session;

import app.util.ConfigWrapper;
import app.core.ConfigProvider;
import app.core.ConfigSource;
import app.core.DelegateProvider;
import app.core.Provider;

public final class SessionProvider implements Provider {
    public final ConfigSource configProvider;
    public final ConfigSource storeProvider;
    public final ConfigSource listenerHolder;
    public final ConfigSource handlerHolder;
    public final ConfigSource executorProvider;
    public final ConfigSource resultProvider;

    /**
     * Fields are not filled in parameter order. The DelegateProvider goes to listenerHolder, and
     * the third argument goes to storeProvider, which get() reads as a ConfigHolder.
     */
    public SessionProvider(Provider config, DelegateProvider storeProvider, Provider listener, Provider handler, Provider executor, Provider result) {
        this.configProvider = config;
        this.listenerHolder = storeProvider;
        this.storeProvider = listener;
        this.handlerHolder = handler;
        this.executorProvider = executor;
        this.resultProvider = result;
    }

    @Override
    public final Object get() {
        ModuleInfo configHolder = (ModuleInfo) this.configProvider.get();
        ConfigProvider configProvider = new ConfigProvider(new ConfigWrapper(this.listenerHolder));
        ConfigHolder listenerHolder = (ConfigHolder) this.storeProvider.get();
        ConfigProvider handlerHolder = new ConfigProvider(new ConfigWrapper(this.handlerHolder));
        ServiceStore executor = (ServiceStore) this.executorProvider.get();
        ResultHolder resultHolder = (ResultHolder) this.resultProvider.get();
        // The argument order here decides the engine's inputs: wrapped delegate second,
        // ConfigHolder third, wrapped handler source fourth.
        return new SessionEngine(configHolder, configProvider, listenerHolder, handlerHolder, executor, resultHolder);
    }
}
