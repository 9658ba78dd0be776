/*
 * Writes one debug line for a billing failure under the BillingConnector tag when run. The stored
 * BillingResult supplies the response code and debug message. The owning connector's listener is
 * checked for presence and type first, and type picks between two ErrorTypes names.
 */
package app.runnables;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

import errors.ErrorTypes;

/**
 * Logs a billing error of the kind selected by {@link #type}.
 */
public final class BillingFallbackLogRunnable implements Runnable {
    /**
     * Only 0 has its own case; every other value, including negatives, uses the default name.
     */
    public final int type;
    public final BillingConnector owner;
    public final BillingResult billingResult;

    public BillingFallbackLogRunnable(BillingConnector billingConnector, BillingResult billingResult, int type) {
        this.type = type;
        this.owner = billingConnector;
        this.billingResult = billingResult;
    }

    @Override
    public final void run() {
        int type = this.type;
        BillingResult billingResult = this.billingResult;
        BillingConnector billingConnector = this.owner;
        switch (type) {
            case 0:
                String debugMessage = billingResult.getDebugMessage();
                int responseCode = billingResult.getResponseCode();
                BillingConnector.EventListener listener = (BillingConnector.EventListener) billingConnector.eventListener;
                // getClass() throws NullPointerException for a null listener, so the failure is
                // then not logged; the listener itself receives nothing.
                listener.getClass();
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.nameOf(14) + " Response code: " + responseCode + " Message: " + debugMessage);
                return;
            default:
                String debugMessage2 = billingResult.getDebugMessage();
                int responseCode2 = billingResult.getResponseCode();
                BillingConnector.EventListener listener2 = (BillingConnector.EventListener) billingConnector.eventListener;
                listener2.getClass();
                Log.d("BillingConnector", "Error type: " + ErrorTypes.nameOf(4) + " Response code: " + responseCode2 + " Message: " + debugMessage2);
                return;
        }
    }
}
