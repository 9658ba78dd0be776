/*
 * Implements several callback roles behind one untyped owner. As a purchases listener the owner is
 * a BillingConnector, as a success continuation an HttpURLConnection, and as a plain continuation
 * a RemoteConfigClient. Each method casts owner to its own type, so an instance works only for the
 * role it was built for.
 */
package app.runnables;

import android.util.Log;

import billing.BillingType;

import billingapi.PurchasesListener;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import installations.InstallationToken;

import abt.ExperimentException;
import abt.ExperimentUpdater;

import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;

import configclient.RemoteConfigClient;

import listeners.PurchasesResponseListener;

import configcache.ConfigCache;
import configcache.ConfigFetchResult;

import org.json.JSONArray;
import org.json.JSONException;

public final class ResultHandler implements PurchasesListener,
PurchasesResponseListener,
Continuation,
SuccessContinuation {
    public final Object owner;

    public ResultHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscriptionsQueried(BillingResult result, List purchases) {
        BillingConnector connector = (BillingConnector)this.owner;
        // Only result.a equal to 0 forwards the list, and an empty list is still passed to
        // processPurchases. Any other value logs and drops the list.
        if (result.a == 0) {
            if (purchases.isEmpty()) {
                connector.log("Query SUBS Purchases: the list is empty");
            } else {
                connector.log("Query SUBS Purchases: data found and progress");
            }
            connector.processPurchases(BillingType.SUBS, purchases, true);
        } else {
            connector.log("Query SUBS Purchases: failed");
        }
    }

    @Override
    public final Task then(Object object) {
        URLConnection connection = (HttpURLConnection)this.owner;
        InstallationToken token = (InstallationToken)object;
        int[] table = com.google.firebase.remoteconfig.internal.d_2.p;
        // Adds the installation token as a request header and returns an already completed Task
        // holding null, so the chain continues at once.
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token.getToken());
        return Tasks.forResult(null);
    }

    @Override
    public final Object then(Task task) {
        RemoteConfigClient client = (RemoteConfigClient)this.owner;
        boolean activated;
        if (task.isSuccessful()) {
            ConfigCache cache = client.activatedCache;
            // The cached task is swapped under the cache's lock, and storage is cleared only after
            // the lock is released.
            synchronized (cache) {
                cache.cachedTask = Tasks.forResult(null);
            }
            cache.storage.clear();
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigFetchResult)task.getResult()).abtExperiments;
                ExperimentUpdater updater = client.experimentUpdater;
                if (updater != null) {
                    try {
                        // JSON and experiment errors are only logged and do not change the
                        // returned value.
                        updater.update(RemoteConfigClient.parseExperiments(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (ExperimentException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            // A successful task yields true even when its result was null or the experiments could
            // not be applied. Only a failed task yields false.
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }
}
