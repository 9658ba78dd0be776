package app.runnables;

import billing.BillingType;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import listeners.PurchasesResponseListener;

/**
 * Answer to the query of the in-app purchases; kind 0 is the only kind.
 */
public final class InAppPurchasesListener implements PurchasesResponseListener {
    public final int kind;
    public final Object owner;

    public InAppPurchasesListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * On zero the purchases are processed even when the list is empty, so the listener also hears
     * "nothing bought". On any other result the query is only logged.
     */
    @Override
    public final void onSubscriptionsQueried(BillingResult result, List purchases) {
        // owner must be a BillingConnector, or this cast fails.
        BillingConnector connector = (BillingConnector) this.owner;
        if (result.a == 0) {
            if (purchases.isEmpty()) {
                connector.log("Query IN-APP Purchases: the list is empty");
            } else {
                connector.log("Query IN-APP Purchases: data found and progress");
            }
            // fetched is true, so these go the way of listed purchases, not the way of a purchase
            // flow result.
            connector.processPurchases(BillingType.INAPP, purchases, true);
        } else {
            // On failure the listener hears nothing. Only the log records it.
            connector.log("Query IN-APP Purchases: failed");
        }
    }
}
