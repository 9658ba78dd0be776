/*
 * One class serves several unrelated callback and factory interfaces by keeping two untyped slots,
 * source and target. What the slots hold depends on which constructor built the object, and each
 * interface method casts them to the types it needs. A method used on an object built by a
 * different constructor fails with ClassCastException. The no-argument constructor sets up a map
 * for register(). The lc_2 constructor leaves target empty until b() fills it, so b() must run
 * before zzb().
 */
package app.registry;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.ic_2;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.zzbqu;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzexu;
import com.google.android.gms.internal.ads.zzeyf;
import com.google.android.gms.internal.ads.zzfkw;
import com.google.android.gms.internal.ads.zzflh;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.ads.zzhjd;
import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzey;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzhi;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.CompactMap;
import app.config.ConfigWrapper;
import app.di.ConfigProvider;
import app.di.ConfigSource;
import app.di.Provider;
import app.di.factory.InstanceFactory;
import app.imageload.util.MultiClassKey;
import app.module.ModuleHandle;
import app.delivery.session.ModuleInfo;
import app.transport.BackendContextFactory;
import app.transport.BackendRegistry;
import app.transport.ContextProvider;

public final class AdLoadAdapter implements MediationAdLoadCallback, zzeyf, zzgea, zzhi, InstanceFactory, Provider {
    public final Object source;
    /**
     * Not final, because b() replaces it after construction.
     */
    public Object target;

    /**
     * Mediation load path: source receives the load results and target is the adapter that
     * onSuccess wraps.
     */
    public AdLoadAdapter(zzbsh callback, zzbqu adapter) {
        this.source = callback;
        this.target = adapter;
    }

    public AdLoadAdapter(lc_2 factory) {
        this.source = factory;
    }

    /**
     * Takes the context from source's module and a second object from target's own provide(), then
     * combines them into a BackendRegistry. A null context fails at once with a
     * NullPointerException and not later inside the registry.
     */
    @Override
    public Object provide() {
        Context context = (Context) ((ContextProvider) (InstanceFactory) source).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object contextFactory = ((InstanceFactory) target).provide();
        return new BackendRegistry(context, (BackendContextFactory) contextFactory);
    }

    public AdLoadAdapter(Object first, Object second) {
        this.source = first;
        this.target = second;
    }

    /**
     * Passes the error's zza() value to the callback in source. A RemoteException from that call
     * is handed to zzm.zzh and goes no further, so the caller never sees it.
     */
    @Override
    public void onFailure(AdError adError) {
        try {
            ((zzbsh) (Object) source).zzf(adError.zza());
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    /**
     * Turns a bare message into an AdError with code 0 and domain "undefined", then uses the
     * AdError path.
     */
    @Override
    public void onFailure(String string) {
        AdError adError = new AdError(0, string, "undefined");
        onFailure(adError);
    }

    /**
     * A null mapper is reported to source through zze, and the method returns null. A non-null
     * mapper is wrapped in zzbrt and sent through V2, and the method returns a c9_2 built on
     * target. Because the catch does not return, the c9_2 is returned even when V2 throws.
     */
    @Override
    public Object onSuccess(Object obj) {
        final NativeAdMapper nativeAdMapper = (NativeAdMapper) obj;
        c9_2 customTemplateMediationAdLoadCallback = null;
        if (nativeAdMapper == null) {
            zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((zzbsh) (Object) source).zze("Adapter returned null.");
            } catch (RemoteException e) {
                zzm.zzh("", e);
            }
        } else {
            try {
                ((zzbsh) (Object) source).V2(new zzbrt(nativeAdMapper));
            } catch (RemoteException e2) {
                zzm.zzh("", e2);
            }
            return new c9_2((zzbqu) (Object) target);
        }
        return customTemplateMediationAdLoadCallback;
    }

    /**
     * Loads the module from source and wraps target twice, first in ConfigWrapper and then in
     * ConfigProvider. The resulting ModuleHandle pairs the two.
     */
    @Override
    public final Object get() {
        Object module = ((ConfigSource) source).load();
        ConfigSource configSource = (ConfigSource) target;
        ConfigWrapper configWrapper = new ConfigWrapper(configSource);
        ConfigProvider configProvider = new ConfigProvider(configWrapper);
        return new ModuleHandle((ModuleInfo) module, configProvider);
    }

    /**
     * Stores the context in target and returns this, so the call can be chained straight into
     * zzb().
     */
    @Override
    public final AdLoadAdapter b(zzexu context) {
        this.target = context;
        return this;
    }

    @Override
    public ic_2 zzb() {
        // zzhjd.b is given target and its expected class before target is used to build the ic_2.
        zzhjd.b((zzexu) target, zzexu.class);
        return new ic_2((lc_2) source, (zzexu) target);
    }

    /**
     * Only works on an object from the no-argument constructor, where target is the CompactMap.
     * Locking on the map keeps concurrent registrations from running into each other. The key is
     * built from all three classes.
     */
    public final void register(Class<?> cls, Class<?> cls2, Class<?> cls3, List<?> list) {
        synchronized ((CompactMap) this.target) {
            ((CompactMap) this.target).put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    /**
     * The slot order is reversed here: the service goes in target and the interface in source.
     */
    public AdLoadAdapter(AppMeasurementDynamiteService appMeasurementDynamiteService, zzci zzciVar) {
        this.target = appMeasurementDynamiteService;
        this.source = zzciVar;
    }

    /**
     * Forwards the event to source's y0. If that throws a RemoteException and the service's zzgi
     * field is set, the error goes to that logger. Otherwise the exception is silently dropped.
     */
    @Override
    public void a(long j, Bundle bundle, String str, String str2) {
        try {
            ((zzci) (Object) source).y0(j, bundle, str, str2);
        } catch (RemoteException e) {
            zzgi zzgiVar = ((AppMeasurementDynamiteService) (Object) target).a;
            if (zzgiVar != null) {
                zzey logger = zzgiVar.i;
                zzgi.i(logger);
                logger.j.b(e, "Event interceptor threw exception");
            }
        }
    }

    /**
     * Reports the throwable to target, calls F(false) on it, and only then passes target to
     * source, so source receives it already updated.
     */
    @Override
    public void zza(Throwable th) {
        ((zzfkw) (Object) target).e(th);
        ((zzfkw) (Object) target).F(false);
        ((zzflh) (Object) source).a((zzfkw) (Object) target);
    }

    @Override
    public void zzb(Object o) {
    }

    /**
     * Prepares the state that register() relies on: an empty AtomicReference in source and an
     * empty CompactMap in target.
     */
    public AdLoadAdapter() {
        this.source = new AtomicReference<>();
        this.target = new CompactMap<>();
    }
}
