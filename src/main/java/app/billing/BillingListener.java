/*
 * Callbacks a billing connection uses to report that it is ready, to pass on changed purchase
 * states, and to report that it has disconnected.
 */
package app.billing;

import billing3.ProductState;

import java.util.List;

public interface BillingListener {
    void onReady();

    void onPurchasesUpdated(List<ProductState> purchases);

    void onDisconnected();
}
