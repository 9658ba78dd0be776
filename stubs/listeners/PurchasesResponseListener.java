/* Stand-in for Play Billing's PurchasesResponseListener, renamed listeners.PurchasesResponseListener in this code (Play Billing is not served here): told the result and the purchases (a list of Purchase) of a purchases query. */
package listeners;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchasesResponseListener {
    void onSubscriptionsQueried(BillingResult result, List purchases);
}
