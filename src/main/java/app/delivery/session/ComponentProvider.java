/*
 * Provider with two recipes picked by kind: kind 0 assembles an AppSessionState from a context,
 * module info, module store and task executor, and any other kind assembles a ConfigHolder. The
 * sources keep their constructor slots, but each kind reads them as different types. Callers must
 * therefore pass providers in the order the chosen kind expects.
 */
package app.delivery.session;

import android.content.Context;

import app.util.ConfigWrapper;
import app.core.ConfigProvider;
import app.core.ConfigSource;
import app.core.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final ConfigSource contextSource;
    public final ConfigSource configSource;
    public final ConfigSource storeSource;
    public final ConfigSource executorSource;

    public ComponentProvider(Provider context, Provider config, Provider store, Provider executor, int kind) {
        this.kind = kind;
        this.contextSource = context;
        this.configSource = config;
        this.storeSource = store;
        this.executorSource = executor;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The first slot must be an AppContextProvider itself, not just any Provider, or
                // this cast fails.
                Context context = ((AppContextProvider) this.contextSource).getContext();
                ModuleInfo moduleInfo = (ModuleInfo) this.configSource.get();
                ModuleStore moduleStore = (ModuleStore) this.storeSource.get();
                TaskExecutor taskExecutor = (TaskExecutor) this.executorSource.get();
                return new AppSessionState(context, moduleInfo, moduleStore, taskExecutor);
            default:
                ModuleInfo moduleInfo2 = (ModuleInfo) this.contextSource.get();
                // get() is not called on the second source here; it is handed on wrapped instead.
                ConfigWrapper configWrapper = new ConfigWrapper(this.configSource);
                ConfigProvider configProvider = new ConfigProvider(configWrapper);
                ServiceStore serviceStore = (ServiceStore) this.storeSource.get();
                return new ConfigHolder(moduleInfo2, configProvider, serviceStore);
        }
    }
}
