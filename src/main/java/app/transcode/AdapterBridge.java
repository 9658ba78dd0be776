/*
 * Implements several unrelated interfaces over three untyped fields, listener, handler and
 * provider. Each role casts these fields to the types it needs, so the constructor used and the
 * values passed decide which methods can run without a ClassCastException. The roles are a
 * drawable transcoder, a reflective method finder and invoker, a factory that builds a
 * DatabaseHelper from three providers, a mediation ad-load callback, a chained builder through
 * zza, zzb and zzc, and two string and object callbacks.
 */
package app.transcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.nonagon.signalgeneration.zzag;
import com.google.android.gms.ads.nonagon.signalgeneration.zzi;
import com.google.android.gms.ads.nonagon.signalgeneration.zzj;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bd;
import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.zzbqu;
import com.google.android.gms.internal.ads.zzbsk;
import com.google.android.gms.internal.ads.zzbta;
import com.google.android.gms.internal.ads.zzcvf;
import com.google.android.gms.internal.ads.zzcxd;
import com.google.android.gms.internal.ads.zzcya;
import com.google.android.gms.internal.ads.zzduv;
import com.google.android.gms.internal.ads.zzhjd;
import com.google.android.gms.internal.firebase_auth_api.zzpt;
import com.google.android.gms.internal.firebase_auth_api.zztl;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzya;
import com.google.android.gms.internal.play_billing.e1_2;

import app.adapter.CallbackAdapter;

import app.imageload.anim.AnimatedDrawable;
import app.imageload.bitmap.BitmapResource;
import app.imageload.core.Options;
import app.imageload.engine.Resource;
import app.imageload.pool.BitmapPool;

import app.inject.Provider;
import app.inject.factory.Factory;

import app.storage.DatabaseHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AdapterBridge<Z>
    implements
    Transcoder<Drawable, Z>,
    Factory,
    MediationAdLoadCallback,
    zzi,
    zzuz {
    public final Object listener;
    public Object handler;
    public Object provider;

    /**
     * Sets only listener; handler and provider stay null until zza and zzb fill them in, and zzc
     * reads both of them.
     */
    public AdapterBridge(lc_2 component) {
        this.listener = component;
    }

    @Override
    public Resource<Z> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transcoder<Bitmap, Z>) handler).transcode(
                BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) listener),
                options
            );
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((Transcoder<Drawable, Z>) provider).transcode(resource, options);
        }
        return null;
    }

    /**
     * In this role handler holds the method name, provider holds the parameter types, and listener
     * holds the required return type, which may be null. The method returns null when there is no
     * name, no such public method, or a return type that does not fit. Example: with listener set
     * to String.class, a method that returns Object is rejected, and one that returns String is
     * accepted.
     */
    public Method findMethod(Class<?> clazz) {
        String methodName = (String) handler;
        if (methodName == null) {
            return null;
        }
        Class[] parameterTypes = (Class<?>[]) provider;

        Method method = null;
        try {
            method = clazz.getMethod(methodName, parameterTypes);
            if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                method = null;
            }

            // A null listener means any return type is accepted.
            Class returnType = (Class) listener;
            if (method != null && returnType != null) {
                if (!returnType.isAssignableFrom(method.getReturnType())) {
                    method = null;
                }
            }
        } catch (NoSuchMethodException ignored) {

        }
        return method;
    }

    /**
     * Throws AssertionError if no method is found, and also, with the cause attached, on an
     * IllegalAccessException. An InvocationTargetException from the target passes through to the
     * caller.
     */
    public Object invokeMethod(Object target, Object... args) throws InvocationTargetException {
        Method method = findMethod(target.getClass());
        if (method == null) {
            throw new AssertionError("Method " + handler + " not supported for object " + target);
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            AssertionError fail = new AssertionError("Unexpectedly could not call: " + method);
            fail.initCause(e);
            throw fail;
        }
    }

    /**
     * A missing method is skipped silently, and an IllegalAccessException is ignored.
     */
    public void invokeMethodQuietly(Object target, Object... args) {
        try {
            Method method = findMethod(target.getClass());
            if (method != null) {
                try {
                    method.invoke(target, args);
                } catch (IllegalAccessException ignore) {
                }
            }
        } catch (InvocationTargetException e) {
            Throwable throwable = e.getTargetException();
            // An exception thrown by the target is rethrown as it is when it is a
            // RuntimeException. Anything else, such as a checked exception or an Error, is wrapped
            // in an AssertionError.
            if (throwable instanceof RuntimeException) {
                throw (RuntimeException) throwable;
            }
            AssertionError error = new AssertionError("Unexpected exception");
            error.initCause(throwable);
            throw error;
        }
    }

    @Override
    public Object get() {
        Provider contextProvider = (Provider) listener;
        Context context = (Context) contextProvider.get();
        Provider nameProvider = (Provider) handler;
        String s = (String) nameProvider.get();
        Provider versionProvider = (Provider) provider;
        int i = (Integer) versionProvider.get();
        return new DatabaseHelper(context, s, i);
    }

    @Override
    public void onFailure(AdError adError) {
        // Passes adError.zza() to listener's zzf. A RemoteException is logged and not rethrown.
        try {
            ((zzbsk) listener).zzf(adError.zza());
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    @Override
    public Object onSuccess(Object object) {
        MediationRewardedAd mediationRewardedAd = (MediationRewardedAd) object;
        Object obj = listener;
        c9_2 res;
        if (mediationRewardedAd == null) {
            zzm.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((zzbsk) obj).zze("Adapter returned null.");
            } catch (RemoteException e) {
                zzm.zzh("", e);
            }
            res = null;
        } else {
            try {
                Object obj2 = provider;
                ((zzbta) obj2).d = mediationRewardedAd;
                ((zzbsk) obj).zzg();
            } catch (RemoteException e2) {
                zzm.zzh("", e2);
            }
            res = new c9_2((zzbqu) handler);
        }
        return res;
    }

    @Override
    public zzi zza(zzcya object) {
        this.handler = object;
        return this;
    }

    @Override
    public zzi zzb(zzag object) {
        this.provider = object;
        return this;
    }

    @Override
    public zzj zzc() {
        // zzhjd.b is called on both stored values before they are passed with listener into a new
        // bd.
        zzhjd.b((zzcya) handler, zzcya.class);
        zzhjd.b((zzag) provider, zzag.class);
        zzag obj = (zzag) provider;
        new zzcvf();
        new zzcxd();
        new zzduv();
        zzcya request = (zzcya) handler;
        lc_2 component = (lc_2) listener;
        return new bd(component, obj, request);
    }

    /**
     * Stores the arguments in the same order as the fields.
     */
    public AdapterBridge(Object listener, Object handler, Object provider) {
        this.listener = listener;
        this.handler = handler;
        this.provider = provider;
    }

    @Override
    public void zza_3(String s) {
        // Converts the string into a Status through e1_2.r and passes it to handler's c.
        Status stat = e1_2.r(s);
        ((zztl) handler).c(stat);
    }

    @Override
    public void zzb(Object object) {
        zzwq response = (zzwq) object;
        // Builds a zzya from response.b and listener, read as a String, and sends it through
        // provider's a.t. The CallbackAdapter created with 6 wraps this object as the callback.
        zzya request = new zzya(response.b, (String) listener);
        Object obj = provider;
        CallbackAdapter adapter = new CallbackAdapter(6, this);
        ((zzpt) obj).a.t(request, adapter);
    }

    /**
     * The argument order differs from the three-Object constructor, since provider comes first;
     * the unused int only gives this constructor a separate signature.
     */
    public AdapterBridge(Object provider, Object listener, Object handler, int ignored) {
        this.listener = listener;
        this.handler = handler;
        this.provider = provider;
    }

    @Override
    public void onFailure(String string) {
        // Wraps the message in an AdError with code 0 and domain "undefined", then takes the
        // AdError failure path.
        onFailure(new AdError(0, string, "undefined"));
    }
}
