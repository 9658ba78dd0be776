/*
 * Routes several unrelated callback interfaces through one object whose four Object fields change
 * meaning with actionType and the constructor used. a() shows an ad through the adapter bridge
 * chosen by AdFormat ordinal, and get() builds a WorkInitializer from four providers. The
 * synchronized methods invoke named methods on adapter by reflection and report timings or
 * failures through callback. zzb dispatches on actionType: 2 carries out ad click actions, 4 pings
 * a URL or records an attribution event, and any other value builds a sign-in request from an
 * email and a password.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzy;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.f8_2;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.zzauw;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzblk;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbsn;
import com.google.android.gms.internal.ads.zzcgm;
import com.google.android.gms.internal.ads.zzchu;
import com.google.android.gms.internal.ads.zzcpk;
import com.google.android.gms.internal.ads.zzczd;
import com.google.android.gms.internal.ads.zzczi;
import com.google.android.gms.internal.ads.zzdit;
import com.google.android.gms.internal.ads.zzdiu;
import com.google.android.gms.internal.ads.zzeex;
import com.google.android.gms.internal.ads.zzefd;
import com.google.android.gms.internal.ads.zzeff;
import com.google.android.gms.internal.ads.zzffn;
import com.google.android.gms.internal.ads.zzffq;
import com.google.android.gms.internal.ads.zzfmt;
import com.google.android.gms.internal.ads.zzfpp;
import com.google.android.gms.internal.ads.zzfps;
import com.google.android.gms.internal.ads.zzfrq;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.ads.zzgyj;
import com.google.android.gms.internal.ads.zzgzp;
import com.google.android.gms.internal.firebase_auth_api.zzpt;
import com.google.android.gms.internal.firebase_auth_api.zztl;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzxg;
import com.google.android.gms.internal.firebase_auth_api.zzxo;
import com.google.android.gms.internal.play_billing.e1_2;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import factories.InstanceFactory;
import providers.ValueProvider;
import tasks.TaskRunner;
import scheduling.AppStateChecker;
import scheduling.WorkInitializer;
import app.events.EventStore;

public final class AdActionHandler implements InstanceFactory, zzgea, zzdiu, zzfps, zzuz {
    // Selects which behaviour the shared callbacks take.
    public final int actionType;

    /**
     * These fields are cast to different types depending on use: in the three-argument constructor
     * format is an AdFormat, adapter a zzffn and adapterBridge a zzbsn, while in zzb case 2 they
     * hold the ad view, the parameter map and the action name.
     */
    public final Object format;
    public final Object adapter;
    public final Object adapterBridge;
    /**
     * Not final, unlike the other fields; the three-argument constructor leaves it null, which is
     * why a() checks it before calling zza.
     */
    public Object callback;

    /**
     * The parameter order differs from the field order: adConfiguration goes to adapter, bridge to
     * adapterBridge and adFormat to format.
     */
    public AdActionHandler(zzffn adConfiguration, zzbsn bridge, AdFormat adFormat) {
        actionType = 3;
        callback = null;
        adapter = adConfiguration;
        adapterBridge = bridge;
        this.format = adFormat;
    }

    /**
     * Returns null for null input; otherwise puts the bytes into a zzauw message, serializes it
     * and Base64-encodes it with flags 11, which is URL_SAFE (8) plus NO_WRAP (2) plus NO_PADDING
     * (1), giving a single line with no '=' padding.
     */
    public static String encodeProtoBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        zzgzp builder = zzauw.H();
        builder.o();
        zzauw.L((zzauw) builder.b);
        // Takes the whole array, offset 0 to bytes.length, so an empty array yields an empty byte
        // string rather than null.
        lr byteString = zzgyj.A(bytes, 0, bytes.length);
        builder.o();
        zzauw.J((zzauw) builder.b, byteString);
        String encodeToString = Base64.encodeToString(((zzauw) builder.m()).l(), 11);
        return encodeToString;
    }

    /**
     * Picks the bridge's show method by AdFormat ordinal: ordinals 1, 2 and 5 call y, L2 and o;
     * any other ordinal counts as a failure. A false result or any Throwable from the bridge
     * leaves the method as zzdit.
     */
    @Override
    public final void a(boolean immersive, Context context, zzczd adListener) throws zzdit {
        boolean o;
        try {
            // Ordinals follow the enum's declaration order, so reordering AdFormat's constants
            // would change which show method each format reaches.
            switch (((AdFormat) this.format).ordinal()) {
                case 1:
                    o = ((zzbsn) this.adapterBridge).y(new ObjectWrapper(context));
                    break;
                case 2:
                    o = ((zzbsn) this.adapterBridge).L2(new ObjectWrapper(context));
                    break;
                case 5:
                    o = ((zzbsn) this.adapterBridge).o(new ObjectWrapper(context));
                    break;
                default:
                    o = false;
                    break;
            }
        } catch (Throwable error) {
            throw new zzdit(error);
        }
        if (o) {
            // On success, callback.zza runs only when callback is set, flag l1 is off and the
            // configuration's Z equals 2; in all other cases the method just returns.
            if (((zzczi) this.callback) != null && !((Boolean) zzba.zzc().a(zzbdz.l1)).booleanValue() && ((zzffn) this.adapter).Z == 2) {
                ((zzczi) this.callback).zza();
                return;
            }
            return;
        }
        throw new zzdit("Adapter failed to show.");
    }

    // The following methods call the loaded program's methods by reflection.
    public final synchronized void reportTouch(MotionEvent motionEvent) throws zzfrq {
        // The start time is taken before the reflective lookup, so the elapsed time reported under
        // code 3003 covers both the lookup and the invocation.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            HashMap hashMap = new HashMap();
            // The map passes key "t" as a fresh Throwable holding the current stack, "aid" as null
            // and "evt" as the touch event to the adapter's method "he". getDeclaredMethod finds
            // only methods declared on adapter's exact class, not inherited ones.
            hashMap.put("t", new Throwable());
            hashMap.put("aid", null);
            hashMap.put("evt", motionEvent);
            this.adapter.getClass().getDeclaredMethod("he", Map.class).invoke(this.adapter, hashMap);
            ((zzfpp) this.callback).d(3003, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            // The timing report sits inside the try block, so a failure there is also wrapped with
            // code 2005.
            throw new zzfrq(2005, e);
        }
    }

    /**
     * A null return from "lcs" fails on intValue() inside the try block and surfaces as zzfrq
     * 2006, like any reflection error.
     */
    public final synchronized int getCount() throws zzfrq {
        try {
            return ((Integer) this.adapter.getClass().getDeclaredMethod("lcs").invoke(this.adapter)).intValue();
        } catch (Exception e) {
            throw new zzfrq(2006, e);
        }
    }

    /**
     * Timed like reportTouch: success reports code 3001 with the elapsed milliseconds, and any
     * failure is wrapped with code 2003.
     */
    public final synchronized void closeAdapter() throws zzfrq {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.adapter.getClass().getDeclaredMethod("close").invoke(this.adapter);
            ((zzfpp) this.callback).d(3001, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new zzfrq(2003, e);
        }
    }

    /**
     * A null Boolean from "init" fails on unboxing and is reported as code 2001.
     */
    public final synchronized boolean initAdapter() throws zzfrq {
        try {
            return ((Boolean) this.adapter.getClass().getDeclaredMethod("init").invoke(this.adapter)).booleanValue();
        } catch (Exception e) {
            throw new zzfrq(2001, e);
        }
    }

    /**
     * Unlike the other reflective calls, this one never throws. A failure is reported through
     * callback.c with code 2007, the elapsed time and the exception, and null is returned. The
     * caller's map is passed as the second argument of "xss", with null as the first.
     */
    public final synchronized byte[] getSignalBytes(Map map) {
        byte[] signals;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            signals = (byte[]) this.adapter.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(this.adapter, null, map);
        } catch (Exception e) {
            ((zzfpp) this.callback).c(2007, System.currentTimeMillis() - currentTimeMillis, e);
            signals = null;
        }
        return signals;
    }

    /**
     * Here all four fields must be ValueProviders; each is resolved on every call, so each get()
     * returns a new WorkInitializer.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((ValueProvider) this.adapter).get();
        EventStore eventStore = (EventStore) ((ValueProvider) this.adapterBridge).get();
        AppStateChecker metadataBackend = (AppStateChecker) ((ValueProvider) this.format).get();
        TaskRunner backendRegistry = (TaskRunner) ((ValueProvider) this.callback).get();
        return new WorkInitializer(executor, eventStore, metadataBackend, backendRegistry);
    }

    /**
     * Converts the message to a Status with e1_2.r and hands it to format, which must be a zztl in
     * this use.
     */
    @Override
    public final void zza_3(String message) {
        Status status = e1_2.r(message);
        ((zztl) this.format).c(status);
    }

    /**
     * Only actionType 2 logs the error under the attribution-reporting tag; for every other type
     * the error is dropped.
     */
    @Override
    public final void zza(Throwable error) {
        switch (actionType) {
            case 2:
                zzu.zzo().h("OpenGmsgHandler.attributionReportingManager", error);
                break;
        }
    }

    /**
     * In case 2, obj is the target URL, adapter the ad view, adapterBridge the click parameters,
     * format the action name and callback the zzblk handler. Case 4 pings or attributes a URL, and
     * the default builds a sign-in request.
     */
    @Override
    public final void zzb(Object obj) {
        switch (actionType) {
            case 2: {
                String url = (String) obj;
                zza adView = (zza) this.adapter;
                Map map = (Map) this.adapterBridge;
                String action = (String) this.format;
                zzblk handler = (zzblk) callback;
                // Calling getClass() here fails fast with a NullPointerException if handler is
                // null, before any view work starts.
                handler.getClass();
                zzcgm webView = (zzcgm) adView;
                zzffn adConfiguration = webView.b();
                zzffq requestConfiguration = webView.zzP();
                boolean useCustomTab = false;
                String requestId = "";
                // Attribution is on and requestId is filled only when both configurations exist;
                // otherwise attribution stays false and requestId stays "".
                boolean attributionEnabled = (adConfiguration == null || requestConfiguration == null) ? false : adConfiguration.j0;
                if (adConfiguration != null && requestConfiguration != null) {
                    requestId = requestConfiguration.b;
                    attributionEnabled = adConfiguration.j0;
                }
                // useCustomTab is still false here, so reportClick is false only when flag A9 is
                // on and "sc" equals "0". For example, sc="0" gives false, while sc="1" or no "sc"
                // key gives true.
                boolean reportClick = (!((Boolean) zzba.zzc().a(zzbdz.A9)).booleanValue() || !map.containsKey("sc") || !((String) map.get("sc")).equals("0")) ? true : useCustomTab;
                if ("expand".equalsIgnoreCase(action)) {
                    // An already expanded view is left unchanged; otherwise it expands with
                    // custom_close honoured only when that value is exactly "1".
                    if (webView.J()) {
                        zzm.zzj("Cannot expand WebView that is already expanded.");
                        return;
                    } else {
                        handler.g(false);
                        zzchu overlay = (zzchu) adView;
                        overlay.N(zzblk.b(map), "1".equals(map.get("custom_close")), reportClick);
                        return;
                    }
                } else if ("webapp".equalsIgnoreCase(action)) {
                    handler.g(false);
                    // Lock-screen display needs both flag Ga and is_allowed_for_lock_screen equal
                    // to "1". A URL opens directly; without one, the view loads the map's html
                    // with baseurl.
                    boolean allowedOnLockScreen = ((Boolean) zzba.zzc().a(zzbdz.Ga)).booleanValue() && Objects.equals(map.get("is_allowed_for_lock_screen"), "1");
                    if (url != null) {
                        ((zzchu) adView).K("1".equals(map.get("custom_close")), zzblk.b(map), url, reportClick, allowedOnLockScreen);
                        return;
                    }
                    zzchu overlay = (zzchu) adView;
                    overlay.e0(zzblk.b(map), (String) map.get("html"), (String) map.get("baseurl"), "1".equals(map.get("custom_close")), reportClick);
                    return;
                } else if ("chrome_custom_tab".equalsIgnoreCase(action)) {
                    webView.getContext();
                    // A custom tab is chosen only when flag X3 is on and the opt-out flag b4 is
                    // off.
                    if (((Boolean) zzba.zzc().a(zzbdz.X3)).booleanValue()) {
                        if (((Boolean) zzba.zzc().a(zzbdz.b4)).booleanValue()) {
                            zze.zza("User opt out chrome custom tab.");
                        } else {
                            useCustomTab = true;
                        }
                    }
                    boolean customTabsSupported = zzbew.a(webView.getContext());
                    // A chosen and supported custom tab opens the rewritten URL unless attribution
                    // handles it first; an empty URL stops with i(7). A chosen but unsupported tab
                    // reports i(4) and falls through to f.
                    if (useCustomTab) {
                        if (customTabsSupported) {
                            handler.g(true);
                            if (TextUtils.isEmpty(url)) {
                                zzm.zzj("Cannot open browser with null or empty url");
                                handler.i(7);
                                return;
                            }
                            Uri targetUri = zzblk.d(zzblk.c(webView.getContext(), webView.d(), Uri.parse(url), webView.e(), webView.zzi(), webView.p()));
                            if (attributionEnabled && handler.e != null && handler.h(adView, webView.getContext(), targetUri.toString(), requestId)) {
                                return;
                            }
                            handler.g = new e8_2(handler);
                            zzchu overlay = (zzchu) adView;
                            String targetUrl = targetUri.toString();
                            zzy listener = handler.g;
                            ObjectWrapper wrapper = new ObjectWrapper<>(listener);
                            overlay.U(new zzc(null, targetUrl, null, null, null, null, null, null, wrapper, true), reportClick);
                            return;
                        }
                        handler.i(4);
                    }
                    // These two entries are written into the caller's parameter map before f
                    // receives it.
                    map.put("use_first_package", "true");
                    map.put("use_running_process", "true");
                    handler.f(adView, map, attributionEnabled, requestId, reportClick);
                    return;
                } else if ("app".equalsIgnoreCase(action) && "true".equalsIgnoreCase((String) map.get("system_browser"))) {
                    handler.f(adView, map, attributionEnabled, requestId, reportClick);
                    return;
                } else if ("open_app".equalsIgnoreCase(action)) {
                    // open_app does nothing unless flag q7 is on; a missing "p", a missing package
                    // manager or a package with no launch intent each end the action without
                    // opening anything.
                    if (((Boolean) zzba.zzc().a(zzbdz.q7)).booleanValue()) {
                        handler.g(true);
                        String packageName = (String) map.get("p");
                        if (packageName == null) {
                            zzm.zzj("Package name missing from open app action.");
                        } else if (!attributionEnabled || handler.e == null || !handler.h(adView, webView.getContext(), packageName, requestId)) {
                            PackageManager packageManager = webView.getContext().getPackageManager();
                            if (packageManager == null) {
                                zzm.zzj("Cannot get package manager from open app action.");
                            } else {
                                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
                                if (launchIntentForPackage != null) {
                                    zzchu overlay = (zzchu) adView;
                                    overlay.U(new zzc(launchIntentForPackage, handler.g), reportClick);
                                }
                            }
                        }
                    }
                    return;
                } else {
                    // Every other action name, including "intent" and "intent_async", lands here;
                    // an unparsable intent_url is logged and treated as no intent.
                    handler.g(true);
                    String intentUrl = (String) map.get("intent_url");
                    Intent intent = null;
                    if (!TextUtils.isEmpty(intentUrl)) {
                        try {
                            intent = Intent.parseUri(intentUrl, 0);
                        } catch (URISyntaxException e) {
                            zzm.zzh("Error parsing the url: ".concat(String.valueOf(intentUrl)), e);
                        }
                    }
                    if (!(intent == null || intent.getData() == null)) {
                        Uri data = intent.getData();
                        // The data URI is rewritten through zzblk.c and d; since Intent.setData
                        // clears any MIME type, setDataAndType keeps the type when flag r7 is on.
                        if (!Uri.EMPTY.equals(data)) {
                            Uri resolvedUri = zzblk.d(zzblk.c(webView.getContext(), webView.d(), data, webView.e(), webView.zzi(), webView.p()));
                            if (!TextUtils.isEmpty(intent.getType())) {
                                if (((Boolean) zzba.zzc().a(zzbdz.r7)).booleanValue()) {
                                    intent.setDataAndType(resolvedUri, intent.getType());
                                } else {
                                    intent.setData(resolvedUri);
                                }
                            } else {
                                intent.setData(resolvedUri);
                            }
                        }
                    }
                    boolean asyncEnabled = ((Boolean) zzba.zzc().a(zzbdz.I7)).booleanValue();
                    // Async needs flag I7, the action "intent_async" and an event_id. Its listener
                    // f8_2 receives the original reportClick, and the direct report is then
                    // switched off.
                    boolean isAsync = asyncEnabled && "intent_async".equalsIgnoreCase(action) && map.containsKey("event_id");
                    HashMap result = new HashMap();
                    if (isAsync) {
                        handler.g = new f8_2(reportClick, adView, result, map);
                        reportClick = false;
                    }
                    if (intent != null) {
                        // When attribution handles the intent, async requests still report
                        // event_id mapped to TRUE through openIntentAsync, so the waiting page
                        // receives an answer.
                        if (attributionEnabled && handler.e != null && intent.getData() != null && handler.h(adView, webView.getContext(), intent.getData().toString(), requestId)) {
                            if (isAsync) {
                                result.put((String) map.get("event_id"), Boolean.TRUE);
                                ((zzbnt) adView).m("openIntentAsync", result);
                                return;
                            }
                            return;
                        }
                        zzchu overlay = (zzchu) adView;
                        overlay.U(new zzc(intent, handler.g), reportClick);
                        return;
                    }
                    // Without a parsed intent, the URL is rewritten like an intent's data, and the
                    // launch is built from map keys i, m, p, c, f and e.
                    if (!TextUtils.isEmpty(url)) {
                        url = zzblk.d(zzblk.c(webView.getContext(), webView.d(), Uri.parse(url), webView.e(), webView.zzi(), webView.p())).toString();
                    }
                    if (!attributionEnabled || handler.e == null || !handler.h(adView, webView.getContext(), url, requestId)) {
                        zzchu overlay = (zzchu) adView;
                        overlay.U(new zzc((String) map.get("i"), url, (String) map.get("m"), (String) map.get("p"), (String) map.get("c"), (String) map.get("f"), (String) map.get("e"), handler.g), reportClick);
                        return;
                    } else if (isAsync) {
                        result.put((String) map.get("event_id"), Boolean.TRUE);
                        ((zzbnt) adView).m("openIntentAsync", result);
                        return;
                    } else {
                        return;
                    }
                }
            }
            case 4: {
                String url = (String) obj;
                zzcgm webView = (zzcgm) this.adapter;
                // With attribution off, a URL that zzcpk.b accepts goes through urlHandler when
                // flag Z8 is on; any other URL goes to tracker.a.
                if (!webView.b().j0) {
                    if (((Boolean) zzba.zzc().a(zzbdz.Z8)).booleanValue()) {
                        zzcpk urlHandler = (zzcpk) this.adapterBridge;
                        if (urlHandler != null && zzcpk.b(url)) {
                            zzfmt tracker = (zzfmt) this.format;
                            Random random = zzay.zze();
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            // Bounds urlHandler.c's result by the j9 setting in milliseconds and
                            // attaches od, which receives the tracker and URL.
                            zzgee.B(zzgee.y(urlHandler.c(url, urlHandler.d.a, random), ((Integer) zzba.zzc().a(zzbdz.j9)).intValue(), TimeUnit.MILLISECONDS, urlHandler.g), new od(urlHandler, tracker, url), urlHandler.e);
                            return;
                        }
                    }
                    ((zzfmt) this.format).a(url, null);
                } else {
                    long timestamp = zzu.zzB().a();
                    String requestId = webView.zzP().b;
                    int source = 1;
                    // Source is 1 by default and becomes 2 when zzu.zzo().j accepts the context,
                    // or when flag B5 is on and the configuration's T is set.
                    if (zzu.zzo().j(webView.getContext()) || (((Boolean) zzba.zzc().a(zzbdz.B5)).booleanValue() && webView.b().T)) {
                        source = 2;
                    }
                    zzeff event = new zzeff(requestId, url, source, timestamp);
                    zzefd attributionManager = (zzefd) this.callback;
                    attributionManager.getClass();
                    attributionManager.b(new zzeex(attributionManager, event));
                    return;
                }
                return;
            }
            default: {
                // Every actionType other than 2 and 4 lands here. Here adapter and adapterBridge
                // hold the email and password; a null one is not set, and its name is added to
                // validation.b instead.
                zzwq response = (zzwq) obj;
                zzxg request = new zzxg();
                request.a(response.b);
                String email = (String) this.adapter;
                zzxo validation = request.g;
                if (email == null) {
                    validation.b.add("EMAIL");
                } else {
                    request.c = email;
                }
                String password = (String) this.adapterBridge;
                if (password == null) {
                    validation.b.add("PASSWORD");
                } else {
                    request.d = password;
                }
                // callback must be a zzpt and format a zztl; this object is passed along as the
                // further callback.
                zzpt.e((zzpt) this.callback, (zztl) this.format, this, response, request);
                return;
            }
        }
    }

    /**
     * Arguments are taken in field order, with actionType last.
     */
    public AdActionHandler(Object adapter, Object adapterBridge, Object format, Object callback, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.adapterBridge = adapterBridge;
        this.format = format;
        this.callback = callback;
    }

    /**
     * Same assignments as the previous constructor, but callback comes first, so both signatures
     * can exist side by side.
     */
    public AdActionHandler(Object callback, Object adapter, Object adapterBridge, Object format, int actionType, int variant) {
        this.actionType = actionType;
        this.adapter = adapter;
        this.adapterBridge = adapterBridge;
        this.format = format;
        this.callback = callback;
    }
}
