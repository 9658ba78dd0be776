/* Stand-in for com.google.firebase.analytics.FirebaseAnalytics (not served here): one instance per
 * process whose field `a` is the measurement client (zzee) the app calls directly. What the app
 * logs is kept in zzee.userProperties and zzee.events. */
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzee;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final zzee a;

    private FirebaseAnalytics(zzee client) {
        this.a = client;
    }

    /**
     * The context is ignored here; Firebase's getInstance uses it.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new zzee());
        }
        return instance;
    }
}
