/*
 * Holds a billing failure's message and numeric response code as an immutable pair, and renders
 * both into one readable line through toString.
 */
package billing3;

import billing2.BillingHelper;

public final class BillingResponseError {
    public final String message;
    public final int responseCode;

    public BillingResponseError(String message, int responseCode) {
        this.message = message;
        this.responseCode = responseCode;
    }

    @Override
    public final String toString() {
        return "BillingResponse: Error type: " + BillingHelper.responseCodeName(9) + " Response code: " + responseCode + " Message: " + message;
    }
}
