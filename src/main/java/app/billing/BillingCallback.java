package app.billing;

import billing3.ProductState;

import java.util.List;

/**
 * Told when the purchases change: after a purchase flow (onPurchaseUpdated) and after the owned
 * purchases are listed (onPurchasesRefreshed). Register one with {@link AdManager#setCallback}.
 */
public interface BillingCallback {
    void onPurchaseUpdated();

    /**
     * The only callback that carries data; the other two just signal that purchases changed.
     */
    void onProductsLoaded(List<ProductState> products);

    void onPurchasesRefreshed();
}
