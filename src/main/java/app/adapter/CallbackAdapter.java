/*
 * Adapts one target object to many unrelated callback, factory and provider interfaces. Each
 * method casts target to the type it needs and forwards the call, so an instance only works for
 * the methods whose cast matches the object it was built with; the others throw
 * ClassCastException. The connection callbacks d, f and g hold the target's l lock while they
 * update its shared fields and call its static helpers, and they unlock in finally. Remote calls
 * catch RemoteException and log it rather than rethrow it, so callers never see the failure.
 */
package app.adapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.zzbow;
import com.google.android.gms.internal.ads.zzbpd;
import com.google.android.gms.internal.ads.zzbsq;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.firebase_auth_api.zzam;
import com.google.android.gms.internal.firebase_auth_api.zzpt;
import com.google.android.gms.internal.firebase_auth_api.zztl;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzws;
import com.google.android.gms.internal.firebase_auth_api.zzxh;
import com.google.android.gms.internal.firebase_auth_api.zzyb;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.measurement.internal.zzli;

import drawable.LazyDrawableResource;

import java.lang.reflect.InvocationHandler;
import java.util.Map;

import state.AppStateChecker;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import engine.ResourceHandle;

import app.delivery.session.ModuleInfoHolder;
import app.delivery.session.ModuleInfo;

import boundary.BoundaryCasts;
import callback.CallbackHolder;
import callback.EventCallback;
import component.ProvidedComponent;
import factory.InstanceFactory;
import options.LoadOptions;
import provider.ConfigSource;
import provider.Provider;

/**
 * Implements ten interfaces, but only zzb and zza_3 read kind; every other method relies on
 * target's type alone.
 */
public final class CallbackAdapter implements ResultAdapter, EventCallback, zabz, zzcca, SignalCallbacks, zzam, zzuz, AppStateChecker, InstanceFactory, Provider{
    // Selects which of the merged callback behaviours this instance serves.
    public final int kind;
    /**
     * Each method casts this to a different type, so the constructor chosen fixes which methods
     * can run without a ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object getResult() {
        // The loaded value must be a ModuleInfo or the cast throws before the holder is built.
        ModuleInfo moduleInfo = (ModuleInfo) ((ConfigSource) this.target).load();
        return new ModuleInfoHolder(moduleInfo);
    }

    @Override
    public final String[] getFeatures() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.target;
        return webViewProviderFactoryBoundaryInterface.getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.target;
        InvocationHandler createWebView = webViewProviderFactoryBoundaryInterface.createWebView(webView);
        // The factory returns a raw InvocationHandler, which BoundaryCasts.castTo turns into the
        // typed provider interface.
        return BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, createWebView);
    }

    @Override
    public final void d(Bundle bundle) {
        com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) this.target;
        client.l.lock();
        try {
            com.google.android.gms.common.api.internal.a_2 current = (com.google.android.gms.common.api.internal.a_2) this.target;
            Bundle bundle2 = current.h;
            // If h is null, the incoming bundle is adopted as is, even when it is null; otherwise
            // its entries are merged. For example, h {a=1} plus bundle {a=2, b=3} becomes {a=2,
            // b=3}.
            if (bundle2 == null) {
                current.h = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            com.google.android.gms.common.api.internal.a_2 connected = (com.google.android.gms.common.api.internal.a_2) this.target;
            connected.i = ConnectionResult.RESULT_SUCCESS;
            // i is set to success before a_2.i runs, so that helper sees the new result while the
            // lock is still held.
            com.google.android.gms.common.api.internal.a_2.i(connected);
        } finally {
            ((com.google.android.gms.common.api.internal.a_2) this.target).l.unlock();
        }
    }

    @Override
    public final void logEvent(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((zzli) this.target).l(str, i, th, bArr, map);
    }

    @Override
    public final void f(int i, boolean z) {
        com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) this.target;
        client.l.lock();
        try {
            com.google.android.gms.common.api.internal.a_2 current = (com.google.android.gms.common.api.internal.a_2) this.target;
            // The suspend path is taken only once in a row: it sets k, so the next call falls
            // through, clears k and goes to a_2.h.
            if (!current.k) {
                ConnectionResult lastResult = current.j;
                if (lastResult != null && lastResult.g0()) {
                    current.k = true;
                    current.d.onConnectionSuspended(i);
                    // Returning here still runs the finally block, so the lock is released.
                    return;
                }
            }
            current.k = false;
            com.google.android.gms.common.api.internal.a_2.h(current, i, z);
        } finally {
            client.l.unlock();
        }
    }

    @Override
    public final void g(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.a_2) this.target).l.lock();
        try {
            com.google.android.gms.common.api.internal.a_2 client = (com.google.android.gms.common.api.internal.a_2) this.target;
            // Stores the failed or new result first so that a_2.i, called under the same lock,
            // acts on it.
            client.i = connectionResult;
            com.google.android.gms.common.api.internal.a_2.i(client);
        } finally {
            ((com.google.android.gms.common.api.internal.a_2) this.target).l.unlock();
        }
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.target;
        return BoundaryCasts.castTo(StaticsBoundaryInterface.class, webViewProviderFactoryBoundaryInterface.getStatics());
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            ((zzbsq) this.target).T(adError.zza());
        } catch (RemoteException e) {
            // The failure is logged and swallowed; the caller is not told that the remote call
            // failed.
            zzm.zzh("", e);
        }
    }

    @Override
    public final void onSuccess(String str) {
        try {
            ((zzbsq) this.target).zze(str);
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    @Override
    public final Object getProvider() {
        Object provided = ((InstanceFactory) this.target).getProvider();
        ProvidedComponent component = (ProvidedComponent) provided;
        // The cast of null succeeds, so a null from the wrapped factory reaches this check and
        // becomes an NullPointerException with a message; a non-null of the wrong type throws
        // ClassCastException instead.
        if (component != null) {
            return component;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final void zzb(Object obj) {
        switch (this.kind) {
            case 6:
                zzyb response = (zzyb) obj;
                // TextUtils.isEmpty treats null and "" alike, so a missing a or b reports the
                // sign-out status instead of building a token.
                if (TextUtils.isEmpty(response.a) || TextUtils.isEmpty(response.b)) {
                    ((zztl) ((CallbackHolder) this.target).first).c(e1_2.r("INTERNAL_SUCCESS_SIGN_OUT"));
                    return;
                }
                // Note the order: b is passed first and a second, and the Long is derived from a
                // by zzws.a.
                zzwq token = new zzwq(response.b, response.a, Long.valueOf(zzws.a(response.a)), "Bearer");
                zzpt api = (zzpt) ((CallbackHolder) this.target).second;
                // Passes this adapter as the callback, so later replies come back into zzb or
                // zza_3 on this same instance with kind 6.
                zzpt.c(api, (zztl) ((CallbackHolder) this.target).first, this, token, Boolean.FALSE, null);
                return;
            default:
                zzxh accountInfo = (zzxh) obj;
                zztl callback = (zztl) this.target;
                String str = accountInfo.a;
                // Throws NullPointerException here if target is null, before any remote call.
                callback.getClass();
                try {
                    callback.a.W1(str);
                } catch (RemoteException e) {
                    // The RemoteException is logged through the target's own b member and not
                    // rethrown.
                    callback.b.b("RemoteException when sending set account info response.", e, new Object[0]);
                }
                return;
        }
    }

    /**
     * Sets the same fields as the two-argument constructor.
     */
    public CallbackAdapter(int i, Object obj, int i2) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind at 2 for the connection-callback role.
     */
    public CallbackAdapter(com.google.android.gms.common.api.internal.a_2 client) {
        this.kind = 2;
        this.target = client;
    }

    @Override
    public final ResourceHandle wrapDrawable(ResourceHandle resource, LoadOptions options) {
        Resources resources = (Resources) this.target;
        // A null resource yields null rather than a wrapper, so callers must handle a null return.
        return resource == null ? null : new LazyDrawableResource(resources, resource);
    }

    @Override
    public final void onFailure(String str) {
        try {
            ((zzbsq) this.target).g(str);
        } catch (RemoteException e) {
            zzm.zzh("", e);
        }
    }

    /**
     * Fixes kind at 1 for the drawable-wrapping role.
     */
    public CallbackAdapter(Resources resources) {
        this.kind = 1;
        this.target = resources;
    }

    @Override
    public final void zza(Object obj) {
        // The cast throws ClassCastException for any argument that is not a zzbpd, even though the
        // value is not used afterwards.
        zzbpd released = (zzbpd) obj;
        zze.zza("Releasing engine reference.");
        ((zzbow) this.target).d.g();
    }

    @Override
    public final void zza_3(String str) {
        switch (this.kind) {
            case 6:
                // With kind 6, target is a CallbackHolder, and the status goes to its first
                // member; otherwise target is the zztl itself.
                Status status = e1_2.r(str);
                ((zztl) ((CallbackHolder) this.target).first).c(status);
                return;
            default:
                Status errorStatus = e1_2.r(str);
                ((zztl) this.target).c(errorStatus);
                return;
        }
    }
}
