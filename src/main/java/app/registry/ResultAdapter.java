/*
 * One class answers several callback interfaces through a single untyped delegate, whose type
 * depends on the constructor. zza reads a value from a ConsentSource. zza_3 and zzb send a status
 * or a result to a zztl callback. The Api.Client form asks an SMS retriever service to complete a
 * TaskCompletionSource. Each method casts the delegate to its own type, so calling one that does
 * not match how the object was built throws ClassCastException.
 */
package app.registry;

import app.consent.ConsentResult;
import app.consent.source.ConsentSource;
import app.smsretriever.SmsRetrieverCallback;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.auth_api_phone.zzj;
import com.google.android.gms.internal.auth_api_phone.zzv;
import com.google.android.gms.internal.consent_sdk.zzdq;
import com.google.android.gms.internal.firebase_auth_api.zztl;
import com.google.android.gms.internal.firebase_auth_api.zzuz;
import com.google.android.gms.internal.firebase_auth_api.zzxb;
import com.google.android.gms.internal.play_billing.e1_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class ResultAdapter implements RemoteCall, zzdq, zzuz {
    public final Object delegate;

    public ResultAdapter(zztl callback) {
        this.delegate = callback;
    }

    @Override
    public Object zza() {
        // Wraps the source's current value in a new ConsentResult on each call.
        return new ConsentResult(((ConsentSource) delegate).value);
    }

    /**
     * Turns the string into a Status through e1_2.r, then passes it to the callback's c.
     */
    @Override
    public void zza_3(String string) {
        Status b1 = e1_2.r(string);
        ((zztl) (Object) delegate).c(b1);
    }

    /**
     * Passes a zzxb result unchanged to the callback's e.
     */
    @Override
    public void zzb(Object o) {
        final zzxb result = (zzxb) o;
        zztl callback = (zztl) (Object) delegate;
        callback.e(result);
    }

    public ResultAdapter(Object callback) {
        this.delegate = callback;
    }

    /**
     * Here the delegate is an empty ArrayList, so any method that casts it to another type fails.
     */
    public ResultAdapter() {
        this.delegate = new ArrayList<>();
    }

    /**
     * Casts the client to zzv, gets its service interface through zzq, and registers an
     * SmsRetrieverCallback. That callback holds the completion source, so the task finishes when
     * the service answers.
     */
    @Override
    public final void a(Api.Client client, Object taskCompletionSource) {
        BaseGmsClient gmsClient = (zzv) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) taskCompletionSource;
        ((zzj) gmsClient.zzq()).O1(new SmsRetrieverCallback(completionSource));
    }

}
