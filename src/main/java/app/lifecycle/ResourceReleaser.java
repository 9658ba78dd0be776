/*
 * Implements several callback and provider interfaces in one class and picks its behaviour from
 * the kind code given at construction. zzb calls either zzq or destroy on the given object, and
 * create returns either a new TaskRunner or a new single-thread executor. zza(Object) ends a
 * session by passing each stored event handler to c0 and then emptying the set. The other methods
 * return their input unchanged or do nothing.
 */
package app.lifecycle;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzbky;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzcgm;
import com.google.android.gms.internal.ads.zzctv;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.ads.zzhaa;
import com.google.android.gms.internal.ads.zzhae;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.play_billing.e1_2;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import providers.Provider;
import app.delivery.session.BackgroundThreadFactory;
import app.delivery.session.ResourceHandle;
import app.delivery.session.TaskRunner;

public final class ResourceReleaser implements Releasable, zzhaa, zzcca, zzgea, zzhae, zaq, ResourceHandle, Provider {

    public static ResourceReleaser instance;
    /**
     * Chooses the branch in zzb and in create; each value means only what those switches give it.
     */
    public final int kind;

    public ResourceReleaser(int kind) {
        this.kind = kind;
    }

    @Override
    public int a(int value) {
        return value;
    }

    @Override
    public void release() {
    }

    @Override
    public void zza(Throwable th) {
    }

    @Override
    public void zzb(Object obj) {
        switch (kind) {
            // Kind 4 casts to zzctv and every other kind casts to zzcgm, so an object of the wrong
            // type throws ClassCastException.
            case 4:
                ((zzctv) obj).zzq();
                return;
            default:
                ((zzcgm) obj).destroy();
                return;
        }
    }

    public ResourceReleaser(int x, int y) {
        kind = x;
    }

    @Override
    public Object create() {
        switch (kind) {
            // Kind 12 gives a fresh TaskRunner on each call; any other kind builds a new executor
            // on a BackgroundThreadFactory thread each time.
            case 12:
                return new TaskRunner();
            default:
                ExecutorService b = Executors.newSingleThreadExecutor(new BackgroundThreadFactory());
                e1_2.a(b);
                return b;
        }

    }

    @Override
    public void zza(Object obj) {
        zzbpd session = (zzbpd) obj;
        zze.zza("Ending javascript session.");
        zzbpe jsSession = (zzbpe) session;
        HashSet<AbstractMap.SimpleEntry> eventHandlers = jsSession.b;
        Iterator<AbstractMap.SimpleEntry> it = eventHandlers.iterator();
        while (it.hasNext()) {
            AbstractMap.SimpleEntry entry = it.next();
            zze.zza("Unregistering eventhandler: " + ((zzbky) entry.getValue()).toString());
            String key = (String) entry.getKey();
            zzbky value = (zzbky) entry.getValue();
            jsSession.a.c0(key, value);
        }
        // The set is cleared after the loop rather than inside it, so it is not changed while its
        // iterator is still in use.
        eventHandlers.clear();
    }
}
