/*
 * Logs one of two fixed billing warnings under the BillingConnector tag. Kind 0 reports a purchase
 * that can't be consumed while PENDING, and any other kind reports that the billing client is not
 * ready.
 */
package app.runnables;

import android.util.Log;

import billing2.BillingHelper;

public final class ErrorLogRunnable implements Runnable {
    public final int kind;
    public final BillingConnector manager;

    public ErrorLogRunnable(BillingConnector manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((BillingCallbacks)this.manager.callbacks).getClass();
                Log.d((String)"BillingConnector", (String)("Error type: " + BillingHelper.responseCodeName(5) + " Response code: 99 Message: Warning: purchase can not be consumed because the state is PENDING. Please consume the purchase later"));
                return;
            }
        }
        ((BillingCallbacks)this.manager.callbacks).getClass();
        Log.d((String)"BillingConnector", (String)("Error type: " + BillingHelper.responseCodeName(8) + " Response code: 99 Message: Billing client is not ready yet"));
    }
}
