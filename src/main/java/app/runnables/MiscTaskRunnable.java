/*
 * Runs one of four deferred actions selected by kind over up to three arguments. Kind 0 applies a
 * purchase list to stored billing state. An empty list seen before any purchase clears the bought
 * and pass flags; otherwise removeads_playpass or full_version entries mark the app bought. In
 * both cases the listener's callback is told that purchases were updated. Kind 1 hands a key and
 * config value to a BiConsumer, and the other kinds forward their arguments to ad SDK static
 * methods.
 */
package app.runnables;

import android.content.Context;

import com.google.android.gms.common.util.BiConsumer;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.g6_2;
import com.inmobi.media.qe;

import java.util.List;

import app.core.AppConfig;
import app.core.GamePrefs;
import config.ConfigValue;
import app.billing.AdManager;
import app.billing.BillingCallback;
import billing3.PurchaseInfo;

public final class MiscTaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    /**
     * Kind 0 reads only first and third, so second is unused for it.
     */
    public final Object second;
    public final Object third;

    /**
     * kind comes last here, after the three arguments in field order.
     */
    public MiscTaskRunnable(
        Object first,
        Object second,
        Object third,
        int kind
    ) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int k = kind;
        Object t = third;
        Object s = second;
        Object f = first;
        switch (k) {
            case 0:
                BillingConnector connector = (BillingConnector) f;
                List purchases = (List) t;
                AdManager.PurchaseListener callback = (AdManager.PurchaseListener) connector.eventListener;
                // isRunning is static state shared with later calls. Once set here it stays true,
                // because the reset branch below only writes false when the flag is already false.
                if (purchases.size() > 0) {
                    AppConfig.isRunning = true;
                }
                int size = purchases.size();
                Context ctx = callback.context;
                AdManager adm = callback.adManager;
                // Runs only for an empty list before any purchase has been seen: BUY goes back from
                // 1 to 0 and the pass flag is cleared.
                if (
                    size == 0 &&
                    AppConfig.isRunning == false
                ) {
                    // Only a stored BUY value of exactly 1 is reset; any other value is left
                    // untouched.
                    if (adm.prefs.getBuy() == 1) {
                        adm.prefs.editor.putInt("BUY", 0).apply();
                    }
                    // The pass flag is read first, so it is written only when it is currently set.
                    if (
                        GamePrefs.isPassed(ctx)
                    ) {
                        GamePrefs.setPassed(
                            ctx,
                            false
                        );
                    }
                    AppConfig.isRunning =
                        false;
                } else {
                    // As in the purchase path, playpass ends the loop and full_version marks the app
                    // bought.
                    for (PurchaseInfo purchase : (List<PurchaseInfo>) purchases) {
                        // Matching ignores case, so an id that differs only in letter case still
                        // matches.
                        String sku =
                            purchase.sku;
                        if (
                            sku.equalsIgnoreCase(
                                "removeads_playpass"
                            )
                        ) {
                            adm.prefs.markBought();
                            GamePrefs.setPassed(
                                ctx,
                                true
                            );
                            break;
                        }
                        if (
                            sku.equalsIgnoreCase(
                                "full_version"
                            )
                        ) {
                            adm.prefs.markBought();
                        }
                    }
                }
                // The callback is optional; with none set, the stored flags are still updated.
                BillingCallback cb =
                    callback.callback;
                if (cb != null) {
                    cb.onPurchaseUpdated();
                }
                return;
            case 1: {
                // first is the consumer, second the key and third the value; the consumer is
                // called on whatever thread runs this.
                BiConsumer consumer = (BiConsumer) f;
                String key = (String) s;
                ConfigValue value = (ConfigValue) t;
                consumer.accept(key, value);
                return;
            }
            case 2:
                // Both strings are passed in field order after the target object.
                g6_2.d((g6_2) f, (String) s, (String) t);
                return;
            // Reached for kinds 3 and up and for negative kinds; the three arguments go to an SDK
            // static method in field order.
            default:
                qe.a(
                    (AdConfig.WebAssetCacheConfig) f,
                    (qe) s,
                    (Context) t
                );
                return;
        }
    }
}
