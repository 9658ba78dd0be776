/* Stand-in for com.google.firebase.messaging.FirebaseMessaging (not served here; no push server):
 * only the obfuscated members the app calls. e() = "auto-init enabled": the explicit setting stored
 * under "auto_init" in the "com.google.firebase.messaging" preferences, else the app's
 * data-collection default (a.j()). g() = "start token sync": there is no server, so it only logs.
 * The nested a_2 is the auto-init state (a() loads it once; c = explicit setting or null;
 * this$0 = the owner). m is the shared static store, which nothing here fills. */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import appinit.AppInstance;

public class FirebaseMessaging {
    public static com.google.firebase.messaging.a_2 m;

    public final AppInstance a;
    public final a_2 g;

    public FirebaseMessaging(AppInstance app) {
        this.a = app;
        this.g = new a_2(this);
    }

    /** Whether auto-init is enabled. */
    public boolean e() {
        synchronized (g) {
            g.a();
            return g.c != null ? g.c : a.j();
        }
    }

    /** Starts the token sync; with no server there is nothing to sync. */
    public void g() {
        Log.d("FirebaseMessaging", "Token sync requested; no messaging server is available.");
    }

    /** The auto-init state. */
    public static final class a_2 {
        public final FirebaseMessaging this$0;
        public boolean b;
        public Boolean c;

        a_2(FirebaseMessaging owner) {
            this.this$0 = owner;
        }

        /** Loads the explicit setting once. */
        public synchronized void a() {
            if (b) {
                return;
            }
            b = true;
            SharedPreferences prefs = this$0.a.context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
            if (prefs.contains("auto_init")) {
                c = prefs.getBoolean("auto_init", false);
            }
        }
    }
}
