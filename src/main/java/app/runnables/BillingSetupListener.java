/*
 * Reacts to the end of a billing-service connection attempt by updating the shared
 * BillingConnector. The connector is marked connected only when result.a is 0, and then an in-app
 * product-details query starts for the purchase IDs this listener was built with. Code 3 and every
 * other value log a message and hand off to the connector's error handling.
 */
package app.runnables;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;

import billingapi.SetupFinishedListener;

public final class BillingSetupListener implements SetupFinishedListener {
    public final BillingConnector manager;
    public final List purchases;
    public final List subscriptions;

    public BillingSetupListener(BillingConnector manager, ArrayList purchases, ArrayList subscriptions) {
        this.manager = manager;
        this.purchases = purchases;
        this.subscriptions = subscriptions;
    }

    public final void onSetupFinished(BillingResult result) {
        // Cleared first so that every non-zero outcome leaves the connector disconnected, even if
        // it was connected before.
        this.manager.connected = false;
        switch (result.a) {
            default: {
                this.manager.log("Billing service: error");
                BillingConnector.handleConnectionError(this.manager);
                break;
            }
            case 0: {
                this.manager.connected = true;
                this.manager.log("Billing service: connected");
                List list = this.purchases;
                if (list.isEmpty()) break;
                BillingConnector.queryProductDetails(this.manager, "inapp", list);
                break;
            }
            case 3: {
                this.manager.log("Billing service: unavailable");
                BillingConnector.handleConnectionError(this.manager);
            }
        }
    }
}
