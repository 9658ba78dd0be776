/* Stand-in for Play Billing's BillingClient, renamed playbilling.PlayBillingClient in this code (Play Billing is not served here). Offline and unpaid: it connects at once, lists no purchases, and every purchase flow ends as cancelled by the user. Only a test's own call (addTestPurchase) makes a purchase appear. Answers come on the main looper. */
package playbilling;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import billingapi.PurchasesListener;
import billingapi.SetupFinishedListener;
import listeners.PurchasesResponseListener;
import products.ProductEntry;
import products.ProductItem;

public final class PlayBillingClient {
    /** Purchases set by tests, by product type ("inapp" / "subs"). */
    private static final Map<String, List<Purchase>> testPurchases = new LinkedHashMap<>();

    /** Whether this client supports subscriptions. */
    public boolean subscriptionsSupported = true;

    private final PurchasesListener purchasesListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public PlayBillingClient(Context context, PurchasesListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** For tests: makes a purchase of the given product type ("inapp" or "subs") appear in queries. */
    public static synchronized void addTestPurchase(String productType, Purchase purchase) {
        testPurchases.computeIfAbsent(productType, k -> new ArrayList<>()).add(purchase);
    }

    /** For tests: removes every purchase added by addTestPurchase. */
    public static synchronized void clearTestPurchases() {
        testPurchases.clear();
    }

    private static synchronized List<Purchase> purchasesOf(String productType) {
        List<Purchase> list = testPurchases.get(productType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Connects at once; the listener hears OK on the main looper. */
    public void startConnection(SetupFinishedListener listener) {
        // Ready at once; the real client is ready only after the Play service binds.
        ready = true;
        mainHandler.post(() -> listener.onSetupFinished(new BillingResult(0, "")));
    }

    public boolean isReady() {
        return ready;
    }

    /** Lists the purchases of the query's type: none, unless a test added some. */
    public void queryPurchases(PurchaseQuery query, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSubscriptionsQueried(
                    new BillingResult(-1, "Service connection is disconnected."), new ArrayList<>()));
            return;
        }
        List<Purchase> found = purchasesOf(query.productType);
        mainHandler.post(() -> listener.onSubscriptionsQueried(new BillingResult(0, ""), found));
    }

    /**
     * Gives the details of the asked products of the given type (id and type; an in-app product
     * has a one-time offer, no price is known offline).
     */
    public void queryProductDetails(String productType, List<ProductEntry> products,
                                    BiConsumer<BillingResult, ArrayList<ProductItem>> listener) {
        if (!ready) {
            mainHandler.post(() -> listener.accept(
                    new BillingResult(-1, "Service connection is disconnected."), new ArrayList<>()));
            return;
        }
        ArrayList<ProductItem> details = new ArrayList<>();
        for (ProductEntry entry : products) {
            if (!productType.equals(entry.productType)) continue;
            boolean inApp = "inapp".equals(productType);
            details.add(new ProductItem(entry.productId, productType, new ArrayList<>(),
                    inApp ? new ProductItem.OfferInfo() : null));
        }
        mainHandler.post(() -> listener.accept(new BillingResult(0, ""), details));
    }

    /**
     * Starts a purchase flow for the product; it shows nothing and ends as cancelled by the user
     * (code 1), told to the purchases listener on the main looper.
     */
    public BillingResult launchPurchaseFlow(Activity activity, ProductItem product) {
        if (!ready) return new BillingResult(-1, "Service connection is disconnected.");
        if (purchasesListener != null) {
            // Real Play Billing shows its purchase screen; here the listener gets null purchases.
            mainHandler.post(() -> purchasesListener.onSubscriptionsQueried(
                    new BillingResult(1, "User canceled."), null));
        }
        return new BillingResult(0, "");
    }

    public void logFailure(zzga entry) {
        Log.d("PlayBillingClient", "logged " + entry);
    }

    public void logSuccess(zzge entry) {
        Log.d("PlayBillingClient", "logged " + entry);
    }
}
