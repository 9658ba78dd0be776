package app.runnables;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.BillingType;

import billing3.ProductState;
import billing3.PurchaseInfo;

import billingapi.ProductData;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import playbilling.PlayBillingClient;

import products.ProductEntry;
import products.ProductItem;

/**
 * The billing connector: connects the Play Billing client, loads the details of the products,
 * lists the purchases and starts purchase flows. Its answers are posted to the main thread, to the
 * app's listener in {@link #eventListener} (purchases) and to {@link #callbacks} (product details).
 */
public final class BillingConnector {

    /**
     * The app's listener for purchases and billing errors. The error runnables only check that one
     * is set; the purchase runnables cast it to the app's own listener class.
     */
    public interface EventListener {
    }

    /** Product ids to load and sell; all of them are one-time (in-app) products. */
    public List<String> products = new ArrayList<>();
    /**
     * Plain public flags, read as they stand when they are used.
     */
    public boolean autoAcknowledge;
    public boolean pendingPurchases;
    public boolean logging;
    /** A BillingCallbacks holding the listener told about loaded product details. */
    public Object callbacks;
    /** An {@link EventListener}, told about purchases. */
    public Object eventListener;
    /**
     * connected alone is not enough. isReady also asks the client.
     */
    public boolean connected;
    /** Details of the loaded products (ProductState), filled after connecting. */
    public final List productDetails = new ArrayList();
    public final PlayBillingClient client;
    /**
     * Base64 RSA public key of the app's Play Console licence. A purchase counts only if its
     * signature checks out against this key, so with no key every purchase is rejected.
     */
    public String publicKey;

    /**
     * The application context is used, so the client does not keep an activity.
     */
    public BillingConnector(Context context) {
        // The purchase flow's results go to handlePurchaseResult, whose target is this connector.
        this.client = new PlayBillingClient(context.getApplicationContext(),
                new CakeRemoveListener(0, this)::handlePurchaseResult);
    }

    /**
     * Starts the connection; once connected, the product details are loaded and then the purchases
     * are listed.
     */
    public final BillingConnector connect() {
        // Every id is wrapped as an "inapp" entry. The list passed for subscriptions is empty, so
        // none are loaded.
        ArrayList inAppProducts = new ArrayList();
        for (String productId : products) {
            inAppProducts.add(new ProductEntry(productId, "inapp"));
        }
        // Cleared before connecting again, so a second connect does not add each product twice.
        productDetails.clear();
        log("Billing service: connecting...");
        client.startConnection(new BillingSetupListener(this, inAppProducts, new ArrayList()));
        return this;
    }

    public final boolean isReady() {
        return connected && client.isReady();
    }

    public final void log(String message) {
        if (logging) {
            Log.d("BillingConnector", message);
        }
    }

    /**
     * Starts the purchase flow of a loaded product. The outcome arrives later through
     * handlePurchaseResult.
     */
    public final void purchase(Activity activity, String productId) {
        // A connector that is not ready posts an error instead of throwing.
        if (!isReady()) {
            mainHandler().post(new ConnectorErrorLogger(this, 0));
            return;
        }
        // Only products whose details are already loaded can be bought. An unknown id is reported
        // on the main thread and no flow starts.
        Optional found = productDetails.stream().filter(new SkuMatcher(productId)).findFirst();
        if (!found.isPresent()) {
            mainHandler().post(new MultiTaskRunnable(this, 1, productId));
            return;
        }
        ProductState product = (ProductState) found.get();
        BillingResult result = client.launchPurchaseFlow(activity, product.details);
        // If the flow does not start, this is only logged. The listener is not told.
        if (result.getResponseCode() != 0) {
            log("Purchase flow: could not start -> " + result.getResponseCode() + " " + result.getDebugMessage());
        }
    }

    /**
     * Keeps the purchases whose signature is valid and whose state is "purchased" (a pending
     * purchase is not paid yet and grants nothing), pairs each with its product, and tells the
     * listener: listed purchases (fetched) or the result of a purchase flow (not fetched).
     */
    public final void processPurchases(BillingType type, List purchases, boolean fetched) {
        // The signature check runs first, so a purchase that fails it is dropped before its state
        // is looked at.
        List verified = (List) purchases.stream().filter(new PurchaseVerifier(this)).collect(Collectors.toList());
        ArrayList<PurchaseInfo> owned = new ArrayList<>();
        for (Object o : verified) {
            Purchase purchase = (Purchase) o;
            if (purchase.c() != 1) {
                log("Handling purchases: not purchased yet (state " + purchase.c() + ") " + purchase.a());
                continue;
            }
            // One purchase can cover several products. Each one whose details are loaded adds its
            // own entry, and ids with no loaded details are skipped.
            for (String productId : purchase.a()) {
                Optional found = productDetails.stream().filter(new SkuMatcher(productId)).findFirst();
                if (found.isPresent()) {
                    owned.add(new PurchaseInfo((ProductState) found.get(), purchase));
                }
            }
        }
        // The client here has no acknowledge call, so purchases are taken as they are listed.
        if (fetched) {
            mainHandler().post(new MiscTaskRunnable(this, type, owned, 0));
        } else {
            mainHandler().post(new MultiTaskRunnable2(this, 1, owned));
        }
    }

    /** Product type code of ProductState: 0 consumable, 1 non-consumable, 2 subscription. */
    public final ProductState toProductInfo(ProductData data) {
        ProductItem item = (ProductItem) data;
        // Anything other than "subs" becomes 1, so code 0 (consumable) never comes from here.
        int code = "subs".equals(item.productType) ? 2 : 1;
        return new ProductState(code, item);
    }

    /** Asks to connect again after a failed connection. */
    public static void handleConnectionError(BillingConnector connector) {
        // This reconnects at once. connect clears the loaded details and starts again from the
        // product ids.
        connector.connect();
    }

    /** Loads the details of the products of one type ("inapp" or "subs"). */
    public static void queryProductDetails(BillingConnector connector, String productType, List products) {
        // Without a connection nothing is queried. The error is posted for the main thread
        // instead.
        if (!connector.isReady()) {
            mainHandler().post(new ConnectorErrorLogger(connector, 0));
            return;
        }
        ProductDetailsHandler handler = new ProductDetailsHandler(connector, productType, products);
        connector.client.queryProductDetails(productType, products, handler::onProductDetailsResponse);
    }

    /** A handler on the main thread, where every answer to the app is posted. */
    public static Handler mainHandler() {
        // Each call makes a new Handler on the main looper, so answers run there and not on the
        // billing client's thread.
        return new Handler(Looper.getMainLooper());
    }
}
