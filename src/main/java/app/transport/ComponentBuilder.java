/*
 * Serves three unrelated roles through the same five Object slots, picked by constructor. The
 * provider constructor feeds get, which builds an EventScheduler; the single-component constructor
 * plus setters a and b feed zzh; the five-argument constructor feeds zza_3 and zzb. Slots are cast
 * on use, so each method needs the slot types its own constructor set.
 */
package app.transport;

import backends.BackendRegistry;

import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.zzcvf;
import com.google.android.gms.internal.ads.zzcxd;
import com.google.android.gms.internal.ads.zzcxw;
import com.google.android.gms.internal.ads.zzcya;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.ads.zzdqq;
import com.google.android.gms.internal.ads.zzduv;
import com.google.android.gms.internal.ads.zzekm;
import com.google.android.gms.internal.ads.zzfcl;
import com.google.android.gms.internal.ads.zzfdi;
import com.google.android.gms.internal.ads.zzfho;
import com.google.android.gms.internal.ads.zzhjd;
import com.google.android.gms.internal.firebase_auth_api.zzpt;
import com.google.android.gms.internal.firebase_auth_api.zztl;
import com.google.android.gms.internal.firebase_auth_api.zzuy;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzwh;
import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzxg;

import factories.InstanceFactory;

import java.util.List;
import java.util.concurrent.Executor;

import app.events.EventStore;

import providers.ValueProvider;

import scheduling.AppStateChecker;

import tasks.TaskRunner;

public final class ComponentBuilder implements InstanceFactory, zzdqq, zzuz {
    /**
     * The only final slot; every constructor sets it, while a and b may fill others later.
     */
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Slots hold providers in EventScheduler argument order: executor, backend registry, app-state
     * checker, event store, task runner, whatever the parameter names say.
     */
    public ComponentBuilder(ValueProvider executorProvider, ValueProvider clientProvider, ClientFactory eventStoreProvider, ValueProvider clock, ValueProvider config) {
        this.first = executorProvider;
        this.second = clientProvider;
        this.third = eventStoreProvider;
        this.fourth = clock;
        this.fifth = config;
    }

    public ComponentBuilder(lc_2 component) {
        this.first = component;
    }

    /**
     * Slots are rearranged: callback first, request second, response third, result fourth, API
     * client fifth, as zzb casts them.
     */
    public ComponentBuilder(zzpt apiClient, zztl request, zzuy callback, zzwq response, zzxg result)
    {
        this.fifth = apiClient;
        this.first = callback;
        this.second = request;
        this.third = response;
        this.fourth = result;
    }


    /**
     * Fluent setter: stores into slot three and returns this so calls chain.
     */
    @Override
    public final zzcxw a(zzfcl value) {
        this.third = value;
        return this;
    }

    /**
     * Same pattern, storing into slot two.
     */
    @Override
    public final zzcxw b(zzfdi value) {
        this.second = value;
        return this;
    }

    @Override
    public final ad zzh() {
        // Slots four and five go to zzhjd.b with their expected classes before use below.
        zzhjd.b((zzdeh)this.fourth, zzdeh.class);
        zzhjd.b((zzcya)this.fifth, zzcya.class);
        new zzcvf();
        new zzfho();
        new zzcxd();
        new zzduv();

        return new ad(
                (lc_2) this.first,
                (zzdeh)this.fourth,
                (zzcya)this.fifth,
                new zzekm(),
                (zzfdi)this.second,
                (zzfcl)this.third
        );
    }

    @Override
    public final Object get() {
        // Each call asks every provider for its current value and returns a new EventScheduler.
        return new EventScheduler(
                (Executor) ((ValueProvider) first).get(),
                (BackendRegistry) ((ValueProvider) second).get(),
                (AppStateChecker) ((ValueProvider) third).get(),
                (EventStore) ((ValueProvider) fourth).get(),
                (TaskRunner) ((ValueProvider) fifth).get()
        );
    }

    /**
     * Forwards the error message unchanged to the callback in slot one.
     */
    @Override
    public final void zza_3(String errorMessage) {
        ((zzuy)this.first).zza_3(errorMessage);
    }

    @Override
    public final void zzb(Object resource) {
        List<zzwj> list = ((zzwh) resource).a.a;
        // Only the first entry is used: a list of three users passes just index 0 to zzpt.f; a
        // null or empty list reports No users through the callback.
        if (list != null && !list.isEmpty()) {
            zzpt.f((zzpt) this.fifth, (zztl) this.second, (zzuy) this.first, list.get(0), (zzwq) this.third, (zzxg) this.fourth);
            return;
        }
        ((zzuy) this.first).zza_3("No users");
    }
}
