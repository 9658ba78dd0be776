/* Stand-in for Play Billing's BillingClientStateListener (setup part), renamed billingapi.SetupFinishedListener in this code (Play Billing is not served here). */
package billingapi;

import com.android.billingclient.api.BillingResult;

public interface SetupFinishedListener {
    void onSetupFinished(BillingResult result);
}
