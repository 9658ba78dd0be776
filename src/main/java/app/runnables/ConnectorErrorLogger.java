/*
 * Logs one of two fixed billing error lines under the BillingConnector tag: kind 0 reports that
 * the client is not ready, and any other kind reports that no product was found, both with
 * response code 99.
 */
package app.runnables;

import android.util.Log;

import errors.ErrorTypes;

public final class ConnectorErrorLogger implements Runnable {

    public final int kind;
    public final BillingConnector connector;

    public ConnectorErrorLogger(BillingConnector connector, int kind) {
        this.kind = kind;
        this.connector = connector;
    }

    @Override
    public final void run() {
        int k = kind;
        switch (k) {
            case 0:
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.name(1) + " Response code: 99 Message: Client is not ready yet");
                return;
            // Every kind except 0 ends here; ProductDetailsHandler posts kind 1 when a successful
            // details query returns an empty list.
            default:
                Log.d("BillingConnector",
                        "Error type: " + ErrorTypes.name(9) + " Response code: 99 Message: No product found");
                return;
        }
    }
}
