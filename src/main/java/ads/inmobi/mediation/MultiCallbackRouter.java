/*
 * Routes one object's many callback interfaces to different behaviours, chosen by the type field
 * that each constructor sets along with a target and an extra object. Type 11 turns a status
 * bundle into session store entries and reports whether the bundle named a session; the default
 * branch of buildResult instead builds a session bundle from two providers. Type 3 peeks a window
 * of a program stream into one reused buffer and scans pack headers for the seek point of a target
 * time. Type 2 lazily finds an extractor constructor, type 4 relays interscroller load results,
 * and types 7 and 8 pass responses and failures on to shared trackers. Only buildResult, zza_3 and
 * zzb(Object) check type; every other method casts target and extra directly, so it must be called
 * on a router built with matching objects or a ClassCastException follows.
 */
package ads.inmobi.mediation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.f0_2;

import bc.SecurityUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.internal.ads.a4_2;
import com.google.android.gms.internal.ads.b4_2;
import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.hc_2;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzaco;
import com.google.android.gms.internal.ads.zzact;
import com.google.android.gms.internal.ads.zzacw;
import com.google.android.gms.internal.ads.zzadf;
import com.google.android.gms.internal.ads.zzbgs;
import com.google.android.gms.internal.ads.zzbqu;
import com.google.android.gms.internal.ads.zzbrq;
import com.google.android.gms.internal.ads.zzbsb;
import com.google.android.gms.internal.ads.zzdlu;
import com.google.android.gms.internal.ads.zzdmu;
import com.google.android.gms.internal.ads.zzejn;
import com.google.android.gms.internal.ads.zzeke;
import com.google.android.gms.internal.ads.zzeyd;
import com.google.android.gms.internal.ads.zzezl;
import com.google.android.gms.internal.ads.zzffn;
import com.google.android.gms.internal.ads.zzfo;
import com.google.android.gms.internal.ads.zzfv;
import com.google.android.gms.internal.ads.zzfx;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.ads.zzhjd;
import com.google.android.gms.internal.firebase_auth_api.zzoa;
import com.google.android.gms.internal.firebase_auth_api.zzpt;
import com.google.android.gms.internal.firebase_auth_api.zztl;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzxs;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.measurement.internal.zzfz;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.delivery.session.ChunkInfo;
import app.delivery.session.ModuleInfo;
import app.delivery.session.SessionBundle;
import app.delivery.session.SessionEntry;
import app.delivery.session.SessionListener;
import app.delivery.session.SessionRecord;
import app.delivery.session.SessionStore;
import app.delivery.session.SliceInfo;
import app.delivery.session.SliceSource;
import app.delivery.session.TestingConfig;

import z8.KeyFormatter;

public final class MultiCallbackRouter implements i6.ResultCallback, zzaco, MediationAdLoadCallback, zzeyd, zzbgs, zzgea, zzuz, zzo, SessionListener, app.core.Provider {
    /**
     * Not final so that a() can attach a component after the single-argument lc_2 constructor,
     * which leaves this null.
     */
    public Object extra;
    /**
     * Main receiver, whose class depends on the route: a session store for type 11, for example,
     * or the zzfv used by c for type 3.
     */
    public final Object target;
    /**
     * Read only by buildResult, zza_3 and zzb(Object); all other methods ignore it.
     */
    public final int type;

    /**
     * Type 4: target receives interscroller load results, and extra is the adapter that is wrapped
     * into the success result.
     */
    public MultiCallbackRouter(zzbsb callback, zzbqu adapter) {
        this.type = 4;
        this.target = callback;
        this.extra = adapter;
    }

    @Override
    public final Object buildResult() {
        // Only type 11 has its own branch; every other type falls to default and builds a
        // SessionBundle.
        int routeType = this.type;
        Object source = this.target;
        switch (routeType) {
            case 11:
                SessionStore store = (SessionStore) source;
                Bundle bundle = (Bundle) this.extra;
                store.getClass();
                int sessionId = bundle.getInt("session_id");
                // A zero id means the bundle names no session, so nothing is stored and FALSE is
                // returned; every nonzero id ends in TRUE.
                if (sessionId != 0) {
                    HashMap sessions = store.sessions;
                    // A known id updates the existing record in place; an unknown id creates a new
                    // entry from the bundle's per-pack keys.
                    if (sessions.containsKey(Integer.valueOf(sessionId))) {
                        SessionRecord sessionRecord = store.find(sessionId).record;
                        // Status keys are scoped by the record name through KeyFormatter, so one
                        // bundle can carry values for several packs.
                        int newStatus = bundle.getInt(KeyFormatter.keyFor("status", sessionRecord.name));
                        int oldStatus = sessionRecord.status;
                        // When isStaleStatus flags the incoming status against the stored one, the
                        // incoming value is dropped and the stored status is re-sent to the
                        // TestingConfig instead.
                        if (!SecurityUtils.isStaleStatus(oldStatus, newStatus)) {
                            sessionRecord.status = newStatus;
                            // Statuses 4, 5 and 6 schedule an n_2 task for this session on the
                            // store and notify the listener with the record name; any other status
                            // refreshes chunk availability instead.
                            if (newStatus == 5 || newStatus == 6 || newStatus == 4) {
                                store.schedule(new com.google.android.gms.common.api.internal.n_2(store, sessionId));
                                store.notifier.onSessionReady(sessionRecord.name);
                            } else {
                                // Mark every chunk whose intent carries data as available.
                                Iterator sliceIterator = sessionRecord.slices.iterator();
                                while (sliceIterator.hasNext()) {
                                    SliceInfo sliceInfo = (SliceInfo) sliceIterator.next();
                                    // Intent lists are keyed by record name and slice id; a
                                    // missing list leaves that slice's chunks untouched.
                                    List chunkIntents = bundle.getParcelableArrayList(KeyFormatter.chunkKey("chunk_intents", sessionRecord.name, sliceInfo.sliceId));
                                    if (chunkIntents != null) {
                                        for (int i = 0; i < chunkIntents.size(); i++) {
                                            // Intent i maps to chunk i of the slice, and chunks
                                            // are only ever set present here, never cleared, so
                                            // marks from earlier bundles survive.
                                            if (chunkIntents.get(i) != null && ((Intent) chunkIntents.get(i)).getData() != null) {
                                                ((ChunkInfo) sliceInfo.chunks.get(i)).present = true;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            Object[] logArgs = new Object[2];
                            logArgs[0] = Integer.valueOf(sessionId);
                            logArgs[1] = Integer.valueOf(oldStatus);
                            // The log shows the stored status, not the incoming one.
                            SessionStore.logger.log("Found stale update for session %s with status %d.", logArgs);
                            int currentStatus = sessionRecord.status;
                            app.core.ConfigProvider configProvider = store.provider;
                            String recordName = sessionRecord.name;
                            // Re-issues the action for the stored status: 4 completes the session,
                            // 5 cancels it and 6 deletes the pack by name; any other stored status
                            // causes no call.
                            if (currentStatus == 4) {
                                ((TestingConfig) configProvider.get()).completeSession(sessionId, recordName);
                            } else if (currentStatus == 5) {
                                ((TestingConfig) configProvider.get()).cancelSession(sessionId);
                            } else if (currentStatus == 6) {
                                ((TestingConfig) configProvider.get()).deleteSessions(Arrays.asList(recordName));
                            }
                        }
                    } else {
                        // For a new session, every field is read with keys scoped by the pack name
                        // taken from the bundle.
                        String packName = SessionStore.packName(bundle);
                        long packVersion = bundle.getLong(KeyFormatter.keyFor("pack_version", packName));
                        // A missing version tag becomes the empty string rather than null.
                        String packVersionTag = bundle.getString(KeyFormatter.keyFor("pack_version_tag", packName), "");
                        int status = bundle.getInt(KeyFormatter.keyFor("status", packName));
                        long totalBytes = bundle.getLong(KeyFormatter.keyFor("total_bytes_to_download", packName));
                        List sliceIds = bundle.getStringArrayList(KeyFormatter.keyFor("slice_ids", packName));
                        ArrayList slices = new ArrayList();
                        // Absent slice ids or chunk intents become empty lists, so such a bundle
                        // yields a record with no slices, or a slice with no chunks.
                        if (sliceIds == null) {
                            sliceIds = Collections.emptyList();
                        }
                        Iterator sliceIdIterator = sliceIds.iterator();
                        while (sliceIdIterator.hasNext()) {
                            String sliceId = (String) sliceIdIterator.next();
                            List chunkIntents = bundle.getParcelableArrayList(KeyFormatter.chunkKey("chunk_intents", packName, sliceId));
                            ArrayList chunks = new ArrayList();
                            if (chunkIntents == null) {
                                chunkIntents = Collections.emptyList();
                            }
                            Iterator chunkIterator = chunkIntents.iterator();
                            while (chunkIterator.hasNext()) {
                                // Unlike the update path, a new chunk counts as present whenever
                                // its intent is non-null, even when the intent carries no data.
                                chunks.add(new ChunkInfo(((Intent) chunkIterator.next()) != null));
                            }
                            String uncompressedHash = bundle.getString(KeyFormatter.chunkKey("uncompressed_hash_sha256", packName, sliceId));
                            long uncompressedSize = bundle.getLong(KeyFormatter.chunkKey("uncompressed_size", packName, sliceId));
                            int patchFormat = bundle.getInt(KeyFormatter.chunkKey("patch_format", packName, sliceId), 0);
                            // Only one of the two formats is ever nonzero: a patch format of 2,
                            // for example, is stored with compression 0, while a patch format of 0
                            // reads compression_format, which itself defaults to 0.
                            if (patchFormat != 0) {
                                slices.add(new SliceInfo(sliceId, uncompressedHash, uncompressedSize, chunks, 0, patchFormat));
                            } else {
                                int compressionFormat = bundle.getInt(KeyFormatter.chunkKey("compression_format", packName, sliceId), 0);
                                slices.add(new SliceInfo(sliceId, uncompressedHash, uncompressedSize, chunks, compressionFormat, 0));
                            }
                        }
                        // app_version_code is read without a pack scope, once per bundle.
                        sessions.put(Integer.valueOf(sessionId), new SessionEntry(sessionId, bundle.getInt("app_version_code"), new SessionRecord(packName, packVersion, status, totalBytes, slices, packVersionTag)));
                    }
                } else {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                // Default route: target and extra are both ConfigSource; their values supply the
                // module info and slice source of a new SessionBundle on each call.
                app.core.ConfigSource configSource = (app.core.ConfigSource) this.extra;
                return new SessionBundle((ModuleInfo) ((app.core.ConfigSource) source).get(), (SliceSource) configSource.get());
        }
    }

    /**
     * Forwards the touch to the native ad's onTouch with no view attached.
     */
    @Override
    public final void b(MotionEvent motionEvent) {
        ((zzdmu) this.target).onTouch(null, motionEvent);
    }

    /**
     * Type 3 seek search: peeks a window starting at startPosition and scans program-stream pack
     * headers for the last pack whose time does not pass targetTimeUs; offsets found inside the
     * window are added to startPosition.
     */
    @Override
    public final zzacn c(zzact input, long targetTimeUs) {
        long startPosition = input.d;
        // The window is 20000 bytes, or input.c minus startPosition if that is smaller, and is
        // read into extra, so every buffer offset below is relative to startPosition.
        long bytesToPeek = Math.min(20000, input.c - startPosition);
        ((zzfo) this.extra).f((int) bytesToPeek);
        input.f(((zzfo) this.extra).a, 0, (int) bytesToPeek, false);
        // This value means that no timestamp has been seen yet; lastPackStart and lastPackEnd
        // start at -1 for the same reason.
        long lastTimeUs = -9223372036854775807L;
        int lastPackEnd = -1;
        int lastPackStart = -1;
        while (true) {
            zzfo buffer = (zzfo) this.extra;
            int limit = buffer.c;
            int position = buffer.b;
            int remaining = limit - position;
            // Fewer than 4 bytes cannot hold a start code, so the window is used up: the code
            // returns the last time found with the absolute end of its pack, or zzacn.d if no time
            // was found.
            if (remaining < 4) {
                return lastTimeUs != -9223372036854775807L ? new zzacn(-2, lastTimeUs, startPosition + lastPackEnd) : zzacn.d;
            }
            // 442 is the pack header start code; anything else is skipped byte by byte.
            if (a4_2.d(buffer.a, position) != 442) {
                buffer.j(1);
            } else {
                buffer.j(4);
                long scrValue = b4_2.a(buffer);
                // The marker value means this pack gave no usable clock, so it is only skipped and
                // never chosen.
                if (scrValue != -9223372036854775807L) {
                    long timeUs = ((zzfv) this.target).b(scrValue);
                    // On overshoot, if no earlier pack had a time, this time is reported at
                    // startPosition; otherwise the result points at the previous pack, e.g.
                    // startPosition 5000 plus lastPackStart 300 gives 5300.
                    if (timeUs > targetTimeUs) {
                        return lastTimeUs == -9223372036854775807L ? new zzacn(-1, timeUs, startPosition) : zzacn.a(startPosition + lastPackStart);
                    }
                    // Close enough to seek directly: with a target of 2,000,000 µs, a pack at
                    // 1,950,000 µs qualifies because 2,050,000 exceeds the target.
                    if (100000 + timeUs > targetTimeUs) {
                        return zzacn.a(startPosition + ((zzfo) this.extra).b);
                    }
                    // lastPackStart is taken after the start code and clock have been read, not at
                    // the start code itself.
                    lastPackStart = buffer.b;
                    lastTimeUs = timeUs;
                }
                int end = buffer.c;
                // Reaching the stuffing-length byte needs 10 more bytes (9 skipped plus 1 read); a
                // shorter remainder jumps to end.
                if (end - buffer.b < 10) {
                    buffer.i(end);
                } else {
                    buffer.j(9);
                    // The low three bits give a stuffing length from 0 to 7 bytes.
                    int stuffingLength = buffer.u() & 7;
                    if (buffer.c - buffer.b < stuffingLength) {
                        buffer.i(end);
                    } else {
                        buffer.j(stuffingLength);
                        if (buffer.c - buffer.b < 4) {
                            buffer.i(end);
                        } else {
                            skipPackContents:
                            {
                                // 443 is an optional system header following the pack header.
                                if (a4_2.d(buffer.a, buffer.b) == 443) {
                                    buffer.j(4);
                                    // The system header's length follows its start code; if the
                                    // window ends before the header does, the scan jumps to end.
                                    int headerLength = buffer.x();
                                    if (buffer.c - buffer.b < headerLength) {
                                        buffer.i(end);
                                        break skipPackContents;
                                    }
                                    buffer.j(headerLength);
                                }
                                // Skip PES packets until the next pack header or end code (441).
                                while (true) {
                                    int innerLimit = buffer.c;
                                    int innerPosition = buffer.b;
                                    if (innerLimit - innerPosition >= 4) {
                                        int startCode = a4_2.d(buffer.a, innerPosition);
                                        // Also stops at bytes whose top 24 bits are not the
                                        // 0x000001 prefix; for example, 0x000001E0 >>> 8 equals 1,
                                        // so that code is treated as a packet and skipped.
                                        if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                            break;
                                        }
                                        buffer.j(4);
                                        if (buffer.c - buffer.b < 2) {
                                            buffer.i(end);
                                            break;
                                        }
                                        int packetLength = buffer.x();
                                        // The skip is capped at the buffer limit, so a length that
                                        // runs past the window cannot move beyond it.
                                        buffer.i(Math.min(buffer.c, buffer.b + packetLength));
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Records where this pack ends, so a later return can point past the last timed
                // pack.
                lastPackEnd = buffer.b;
            }
        }
    }

    /**
     * Type 2: calls target.zza() on every call until one throws ClassNotFoundException; after that
     * the flag makes every call return null without retrying. Any args are passed straight to the
     * constructor.
     */
    public final zzadf createExtractor(Object... args) {
        Constructor constructor;
        Object loadFailed = this.extra;
        // Locking on the flag makes lookups run one at a time, so concurrent callers see the
        // failure flag consistently.
        synchronized (((AtomicBoolean) loadFailed)) {
            if (((AtomicBoolean) this.extra).get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((zzacw) this.target).zza();
                } catch (ClassNotFoundException notFound) {
                    ((AtomicBoolean) this.extra).set(true);
                    constructor = null;
                } catch (Exception e) {
                    // Other lookup failures are not remembered and are thrown again on each call.
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (zzadf) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Builds a new AssetLoader on each call from the context and config supplied by the target and
     * extra providers.
     */
    @Override
    public final Object get() {
        return new h6.AssetLoader((Context) ((app.core.Provider) this.target).get(), (h6.AssetConfig) ((app.core.Provider) this.extra).get());
    }

    /**
     * Passes the error's zza() value to the load callback; a RemoteException is logged and not
     * rethrown.
     */
    @Override
    public final void onFailure(AdError adError) {
        try {
            ((zzbsb) this.target).zzf(adError.zza());
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    /**
     * Type 4 load result: a null ad is reported as an error and yields null; otherwise the ad is
     * wrapped for the callback, and a c9_2 wrapping the adapter is returned even if that delivery
     * threw a RemoteException.
     */
    @Override
    public final Object onSuccess(Object obj) {
        MediationInterscrollerAd mediationInterscrollerAd = (MediationInterscrollerAd) obj;
        Object callback = this.target;
        c9_2 result = null;
        if (mediationInterscrollerAd == null) {
            zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((zzbsb) callback).zze("Adapter returned null.");
            } catch (RemoteException e) {
                zzm.zzh("", e);
            }
        } else {
            try {
                ((zzbsb) callback).L(new zzbrq(mediationInterscrollerAd));
            } catch (RemoteException e) {
                zzm.zzh("", e);
            }
            result = new c9_2((zzbqu) this.extra);
        }
        return result;
    }

    /**
     * Type 8 forwards the message to another zzuz; every other type converts it with e1_2.r and
     * passes it to a zztl.
     */
    @Override
    public final void zza_3(String message) {
        int routeType = this.type;
        Object receiver = this.target;
        switch (routeType) {
            case 8:
                ((zzuz) receiver).zza_3(message);
                return;
            default:
                ((zztl) receiver).c(e1_2.r(message));
                return;
        }
    }

    /**
     * a() must set extra first; a router built from the lc_2 constructor alone still has null here
     * when extra is passed to zzhjd.b.
     */
    @Override
    public final hc_2 zzb_3() {
        zzezl component = (zzezl) this.extra;
        zzhjd.b(component, zzezl.class);
        return new hc_2((lc_2) this.target, (zzezl) this.extra);
    }

    @Override
    public final void zzc() {
        zzdmu nativeAd = (zzdmu) this.target;
        // A null map from the native ad means no views are registered, so no click is sent.
        Map viewMap = nativeAd.zzm();
        if (viewMap != null) {
            jn clickableAssets = zzdlu.o;
            int count = clickableAssets.d;
            // Only forward the click when one of the known asset views is present.
            for (int i = 0; i < count; i++) {
                if (viewMap.get((String) clickableAssets.get(i)) != null) {
                    // Returns after the first match, so each call sends at most one click.
                    nativeAd.onClick((ViewGroup) this.extra);
                    return;
                }
            }
        }
    }

    /**
     * Type 5: extra stays null until a() supplies the component.
     */
    public MultiCallbackRouter(lc_2 parent) {
        this.type = 5;
        this.target = parent;
    }

    /**
     * Arguments come in the order target, type, extra.
     */
    public MultiCallbackRouter(Object targetValue, int routeType, Object extraValue) {
        this.type = routeType;
        this.target = targetValue;
        this.extra = extraValue;
    }

    /**
     * Wraps the message in an AdError with code 0 and domain "undefined", then reuses the AdError
     * path.
     */
    @Override
    public final void onFailure(String message) {
        onFailure(new AdError(0, message, "undefined"));
    }

    @Override
    public final JSONObject zzb_4() {
        return ((zzdmu) this.target).zzp();
    }

    /**
     * Sets the same fields as the other generic constructor, but in the order extra, target, type;
     * mixing the two up swaps target and extra.
     */
    public MultiCallbackRouter(Object extraValue, Object targetValue, int routeType) {
        this.type = routeType;
        this.target = targetValue;
        this.extra = extraValue;
    }

    /**
     * Hands zzfx.f, from offset 0, to the same zzfo buffer that c reads its windows into.
     */
    @Override
    public final void zzb() {
        byte[] emptyBytes = zzfx.f;
        int length = emptyBytes.length;
        ((zzfo) this.extra).g(emptyBytes, 0);
    }

    /**
     * Type 2: the flag starts false and becomes true once the constructor's class is found
     * missing.
     */
    public MultiCallbackRouter(zzacw constructorSupplier) {
        this.type = 2;
        this.target = constructorSupplier;
        this.extra = new AtomicBoolean(false);
    }

    /**
     * Looks up the map held in target.e under the name in extra and returns its value for key; a
     * missing map or a missing key gives null.
     */
    @Override
    public final String zza(String key) {
        Map map = (Map) ((zzfz) this.target).e.getOrDefault((String) this.extra, null);
        if (map != null && map.containsKey(key)) {
            return (String) map.get(key);
        }
        return null;
    }

    /**
     * Type 3: this zzfo is the scratch buffer that c reuses for every peek window.
     */
    public MultiCallbackRouter(zzfv timestampAdjuster) {
        this.type = 3;
        this.target = timestampAdjuster;
        this.extra = new zzfo();
    }

    /**
     * Type 7 records a success for target in the shared tracker; type 8 and the default route
     * finish or continue a zzxs response.
     */
    @Override
    public final void zzb(Object obj) {
        switch (this.type) {
            case 7:
                zzeke result = (zzeke) obj;
                // Locks the same tracker object as zza(Throwable), so success and failure updates
                // cannot interleave; once h.e() is true, the tracker's b receives h.a().
                synchronized (this.extra) {
                    ((zzejn) this.extra).h.c(result, (zzffn) this.target);
                    if (((zzejn) this.extra).h.e()) {
                        zzejn tracker = (zzejn) this.extra;
                        tracker.b(tracker.h.a());
                    }
                }
                return;
            case 8:
                zzxs response = (zzxs) obj;
                f0_2 holder = (f0_2) this.extra;
                // Passes this router as the callback, so later responses come back to zzb or zza_3
                // on the same object.
                zzpt.d((zzpt) holder.d, response, (zztl) holder.c, this);
                return;
            default:
                zzxs tokenResponse = (zzxs) obj;
                // A non-empty p completes the request right here with a zzoa; otherwise the
                // response goes back through zzpt.d with this router as the callback.
                if (!TextUtils.isEmpty(tokenResponse.p)) {
                    ((zztl) this.target).b(new zzoa(tokenResponse.p, tokenResponse.o, tokenResponse.a()));
                    return;
                } else {
                    zzpt.d((zzpt) this.extra, tokenResponse, (zztl) this.target, this);
                    return;
                }
        }
    }

    @Override
    public final JSONObject zza() {
        return ((zzdmu) this.target).zzo();
    }

    /**
     * Failure counterpart of case 7 in zzb(Object): records the failure for target under the same
     * lock and with the same completion check.
     */
    @Override
    public final void zza(Throwable th) {
        synchronized (this.extra) {
            ((zzejn) this.extra).h.b((zzffn) this.target);
            if (((zzejn) this.extra).h.e()) {
                zzejn tracker = (zzejn) this.extra;
                tracker.b(tracker.h.a());
            }
        }
    }

    /**
     * Attaches the component and returns this for chaining; this must happen before zzb_3 is
     * called.
     */
    @Override
    public final MultiCallbackRouter a(zzezl component) {
        this.extra = component;
        return this;
    }
}
