/*
 * Serves as a multi-purpose callback whose three Object fields take different roles depending on
 * which constructor built it. With a FrameInfo in primary, applyValues copies one interpolation
 * step into that shared FrameInfo and returns target. The other roles are an engine-load callback
 * that swaps the owner's current engine under its lock, a response callback that builds a profile
 * update request, and a provider that picks one of two config sources from manifest meta-data.
 * Each method casts the fields to the types its role expects, so calling a method on an instance
 * built for another role throws ClassCastException.
 */
package app.animation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzbfm;
import com.google.android.gms.internal.ads.zzbnx;
import com.google.android.gms.internal.ads.zzbpb;
import com.google.android.gms.internal.ads.zzbpc;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzfkw;
import com.google.android.gms.internal.ads.zzflk;
import com.google.android.gms.internal.firebase_auth_api.zzpt;
import com.google.android.gms.internal.firebase_auth_api.zztl;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzxg;
import com.google.android.gms.internal.firebase_auth_api.zzxo;
import com.google.android.gms.internal.play_billing.e1_2;

import app.delivery.session.AppContextProvider;
import app.delivery.session.TestingConfig;

import auth.phone.UserProfile;

import app.composition.SessionConfig;

import app.deferred.ConfigWrapper;

import app.inject.ConfigProvider;
import app.inject.ConfigSource;
import app.inject.Provider;

public class CallbackHandler implements zzcca, zzuz, Provider {
    /**
     * Fixed at construction: a FrameInfo for the animation role, the newly loaded zzbpb for the
     * engine callback, the UserProfile for the response callback, or the AppContextProvider for
     * the config provider.
     */
    public final Object primary;
    public Object secondary;
    public Object target;

    /**
     * Default value hook that ignores the frame data and returns target. The SessionConfig
     * constructor sets target, while the no-argument constructor leaves it null.
     */
    public Object getValue(FrameInfo frameInfo) {
        return this.target;
    }

    public final Object applyValues(float startFrame, float endFrame, Object startValue, Object endValue,
            float linearProgress, float interpolatedProgress, float overallProgress) {
        // The single FrameInfo in primary is reused rather than allocated per call, so each call
        // overwrites the values written by the previous one.
        FrameInfo frameInfo = (FrameInfo) this.primary;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return this.getValue(frameInfo);
    }

    @Override
    public final void zza_3(String message) {
        // Turns the failure message into a Status and passes it to the zztl held in secondary.
        Status status = e1_2.r(message);
        ((zztl) this.secondary).c(status);
    }

    @Override
    public final void zza(Object result) {
        zzbnx engine = (zzbnx) result;
        com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Trying to acquire lock");
        // The owner's engine fields are read and written only while holding the owner's lock
        // object a. Other code synchronizing on it therefore sees the swap as one step. Log lines
        // mark the wait for the lock, its acquisition and its release.
        synchronized (((zzbpc) this.target).a) {
            com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Lock acquired");
            zzbpc owner = (zzbpc) this.target;
            // On a successful load, the owner's field i is set back to 0.
            owner.i = 0;
            zzbpb previous = owner.h;
            // e() is called on the previous engine only when one exists and it is a different
            // object from the one just loaded. Reloading the same engine skips that call.
            if (previous != null) {
                zzbpb loaded = (zzbpb) this.primary;
                if (loaded != previous) {
                    com.google.android.gms.ads.internal.util.zze.zza("New JS engine is loaded, marking previous one as destroyable.");
                    ((zzbpc) this.target).h.e();
                }
            }

            ((zzbpc) this.target).h = (zzbpb) this.primary;
            // The tracking step runs only when the flag zzbfm.d evaluates to true and the owner
            // holds a non-null tracker in e. In that case the span in secondary gets F(true)
            // before tracker.b receives its zzm() result.
            if ((Boolean) zzbfm.d.d()) {
                zzflk tracker = ((zzbpc) this.target).e;
                if (tracker != null) {
                    zzfkw span = (zzfkw) this.secondary;
                    span.F(true);
                    tracker.b(span.zzm());
                }
            }
        }

        com.google.android.gms.ads.internal.util.zze.zza("loadNewJavascriptEngine (success): Lock released");
    }

    @Override
    public final void zzb(Object response) {
        zzwq wrapped = (zzwq) response;
        // Starts a zzxg request seeded with the b field of the response.
        zzxg request = new zzxg();
        request.a(wrapped.b);
        UserProfile profile = (UserProfile) this.primary;
        boolean newUser = profile.newUser;
        zzxo deleteAttributes = request.g;
        // The display name is touched only for a new user or when a name is set. A null name then
        // queues DISPLAY_NAME in request.g's list, and a non-null name is copied into request.b.
        // Example: newUser true with displayName null yields a DISPLAY_NAME entry and no name.
        if (newUser || profile.displayName != null) {
            String displayName = profile.displayName;
            if (displayName == null) {
                deleteAttributes.b.add("DISPLAY_NAME");
            } else {
                request.b = displayName;
            }
        }

        // The photo follows the same shape, gated by verified or a non-null photoUri. With the
        // gate open, a null photoUrl queues PHOTO_URL; otherwise the URL goes into request.f.
        if (profile.verified || profile.photoUri != null) {
            String photoUrl = profile.photoUrl;
            if (photoUrl == null) {
                deleteAttributes.b.add("PHOTO_URL");
            } else {
                request.f = photoUrl;
            }
        }

        // Hands the request, the original response and this handler to zzpt.e, using target as the
        // zzpt and secondary as the zztl.
        zzpt.e((zzpt) this.target, (zztl) this.secondary, this, wrapped, request);
    }

    // Uses the local testing source when the manifest declares "local_testing_dir".
    @Override
    public final Object resolveTestingConfig() {
        // Both providers are built up front, but get() is called only on the one selected below.
        Context context = ((AppContextProvider) this.primary).getContext();
        ConfigSource defaultSource = (ConfigSource) this.secondary;
        ConfigWrapper defaultWrapper = new ConfigWrapper(defaultSource);
        ConfigProvider defaultProvider = new ConfigProvider(defaultWrapper);
        ConfigSource localSource = (ConfigSource) this.target;
        ConfigWrapper localWrapper = new ConfigWrapper(localSource);
        ConfigProvider localProvider = new ConfigProvider(localWrapper);

        String localTestingDir;
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData comes back null. A
            // missing package, a missing bundle or an absent key all leave localTestingDir null.
            BaseBundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData == null) {
                localTestingDir = null;
            } else {
                localTestingDir = metaData.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException e) {
            localTestingDir = null;
        }

        TestingConfig config;
        // Only whether the lookup returned a non-null string matters here; the directory value
        // itself is never read.
        if (localTestingDir == null) {
            config = (TestingConfig) defaultProvider.get();
        } else {
            config = (TestingConfig) localProvider.get();
        }
        e1_2.a(config);
        return config;
    }

    /**
     * In the config-provider role, primary is the context source, secondary the default source and
     * target the local one.
     */
    public CallbackHandler(AppContextProvider contextProvider, Provider defaultSource, Provider localSource) {
        this.primary = contextProvider;
        this.secondary = defaultSource;
        this.target = localSource;
    }

    public CallbackHandler() {
        this.primary = new FrameInfo<>();
        this.target = null;
    }

    public CallbackHandler(SessionConfig value) {
        this.primary = new FrameInfo<>();
        this.target = null;
        this.target = value;
    }

    /**
     * Parameters are ordered target, primary, secondary, which differs from the field order.
     */
    public CallbackHandler(Object target, Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.target = target;
    }
}
