/*
 * Accepts a Purchase only when its signed data, the connector's public key and the purchase
 * signature are all non-empty and the signature checks out against that key. Every other case logs
 * and yields false.
 */
package app.runnables;

import android.text.TextUtils;
import android.util.Log;

import security.SecurityUtils;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.function.Predicate;

// Purchase filter (by signature)
public final class PurchaseVerifier implements Predicate {
    public final BillingConnector manager;

    public PurchaseVerifier(BillingConnector manager) {
        this.manager = manager;
    }

    @Override
    public final boolean test(Object o) {
        BillingConnector connector = this.manager;
        Purchase purchase = (Purchase)o;
        String signedData = purchase.a;
        // TextUtils.isEmpty treats null like an empty string, so any missing one of the three
        // values skips the check and falls to the shared missing-data warning below.
        if (!TextUtils.isEmpty(signedData)) {
            String publicKey = connector.publicKey;
            if (!TextUtils.isEmpty(publicKey)) {
                String signature = purchase.b;
                if (!TextUtils.isEmpty(signature)) {
                    try {
                        return SecurityUtils.verify(SecurityUtils.generatePublicKey(publicKey), signedData, signature);
                    } catch (IOException e) {
                        Log.e("IABUtil/Security", "Error generating PublicKey from encoded key: " + e.getMessage());
                        return false;
                    }
                }
            }
        }
        Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
        return false;
    }
}
