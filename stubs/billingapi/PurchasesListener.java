/* Stand-in for Play Billing's PurchasesUpdatedListener, renamed billingapi.PurchasesListener in this code (Play Billing is not served here): told a result and the purchases (a list of Purchase, or null) when a purchase flow ends. */
package billingapi;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchasesListener {
    void onSubscriptionsQueried(BillingResult result, List purchases);
}
