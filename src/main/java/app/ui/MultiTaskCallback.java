/*
 * Serves three unrelated callbacks, and target and object are cast to different types depending on
 * which method runs. onUpdateSuccess treats them as MainActivity and consent information, and
 * either starts ads at once or loads a consent form. apply treats them as an EventStore and a
 * transport context, and reports whether any stored event exists for that context. then treats
 * them as a config fetch handler and a fetch date, and records how the fetch ended. A call that
 * does not match the types the instance was built with fails its casts.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.consent.ConsentInfo;
import app.encoding.Encoding;
import app.events.EventStore;
import app.remoteconfig.FetchThrottledException;
import app.transport.TransportContext;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.MainActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzav;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;

public final class MultiTaskCallback implements ConsentInfo.UpdateSuccessListener, EventStore.Function, Continuation {
    public final Object target;
    public final Object object;

    public MultiTaskCallback(Object target, Object object) {
        this.target = target;
        this.object = object;
    }

    @Override
    public final void onUpdateSuccess() {
        MainActivity mainActivity = (MainActivity) this.target;
        ConsentInfo consentInformation = (ConsentInfo) this.object;
        int i = MainActivity.counter;
        AdsInitListener adsInitListener = new AdsInitListener(mainActivity, consentInformation);
        // When the chained check on zza passes, the form step is skipped and AdsInitListener runs
        // straight away with no error.
        if (zza.a(mainActivity).b().a()) {
            adsInitListener.onDismissed(null);
            return;
        }
        zzbn formLoader = zza.a(mainActivity).c();
        zzcr.a();
        zzbl formLoadedListener = new zzbl(mainActivity, adsInitListener);
        zzbm formErrorListener = new zzbm(adsInitListener);
        formLoader.getClass();
        zzcr.a();
        zzbp formRequest = (zzbp) formLoader.c.get();
        // If no form request is available, an error with code 3 and a fixed message goes to the
        // error listener, and no form load is attempted.
        if (formRequest == null) {
            formErrorListener.b(new zzg(3, "No available form can be built.").a());
            return;
        }
        zzav formBuilder = (zzav) formLoader.a.zza();
        formBuilder.a(formRequest);
        formBuilder.zzb().a().a(formLoadedListener, formErrorListener);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        TransportContext transportContext = (TransportContext) this.object;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = EventStore.ENCODING;
        eventStore.getClass();
        Long contextId = EventStore.getTransportContextId(database, transportContext);
        // A transport context with no stored id yields false without running the event query.
        if (contextId == null) {
            return false;
        }
        // LIMIT 1 stops at the first matching row, and moveToNext returns true exactly when that
        // row exists.
        return (Boolean) EventStore.tryWithCursor(eventStore.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), Cursor::moveToNext);
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.target;
        Date date = (Date) this.object;
        int[] backoffDurations = ConfigFetchHandler.BACKOFF_TIME_DURATIONS;
        fetchHandler.getClass();
        if (task.isSuccessful()) {
            ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
            // Success is stored as status -1 together with the fetch date. The write happens under
            // frcInfoLock, so it does not interleave with other code holding that lock.
            synchronized (metadataClient.frcInfoLock) {
                metadataClient.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception leaves the metadata unchanged; throttling is
            // recorded separately from other failures.
            if (exception != null) {
                if (exception instanceof FetchThrottledException) {
                    fetchHandler.frcMetadata.updateLastFetchAsThrottled();
                } else {
                    fetchHandler.frcMetadata.updateLastFetchAsFailed();
                }
            }
        }
        // Returns the task itself, so the next continuation sees the fetch's own result.
        return task;
    }
}
