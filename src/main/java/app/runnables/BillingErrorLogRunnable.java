/*
 * Logs a billing failure when run. run() reads the response code and debug message from the stored
 * BillingResult. It then checks that the owning connector's listener is present and of the
 * expected type, and writes one debug line under the BillingConnector tag. The type value decides
 * which ErrorTypes name goes into that line.
 */
package app.runnables;

import android.util.Log;

import com.android.billingclient.api.BillingResult;

import errors.ErrorTypes;

/**
 * Logs a billing error of the kind selected by {@link #type}.
 */
public final class BillingErrorLogRunnable implements Runnable {
    /**
     * Chooses the ErrorTypes entry: 0 and 1 have their own cases, and every other value, negatives
     * included, takes the default branch.
     */
    public final int type;
    public final BillingConnector owner;
    public final BillingResult billingResult;

    public BillingErrorLogRunnable(BillingConnector billingConnector, BillingResult billingResult, int type) {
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
                // Used only as a null check: a missing listener throws NullPointerException and
                // nothing is logged, while a listener of another type has already failed the cast
                // above.
                listener.getClass();
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.nameOf(12) + " Response code: " + responseCode + " Message: " + debugMessage);
                return;
            case 1:
                String debugMessage2 = billingResult.getDebugMessage();
                int responseCode2 = billingResult.getResponseCode();
                BillingConnector.EventListener listener2 = (BillingConnector.EventListener) billingConnector.eventListener;
                listener2.getClass();
                Log.d("BillingConnector", "Error type: " + ErrorTypes.nameOf(9) + " Response code: " + responseCode2 + " Message: " + debugMessage2);
                return;
            default:
                String debugMessage3 = billingResult.getDebugMessage();
                int responseCode3 = billingResult.getResponseCode();
                BillingConnector.EventListener listener3 = (BillingConnector.EventListener) billingConnector.eventListener;
                listener3.getClass();
                Log.d("BillingConnector", "Error type: " + ErrorTypes.nameOf(6) + " Response code: " + responseCode3 + " Message: " + debugMessage3);
                return;
        }
    }
}
