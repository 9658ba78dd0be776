/* Stand-in for Play Billing's BillingResult (Play Billing is not served here): a response code (0 OK, 1 user canceled, -1 disconnected, -2 feature not supported, ...) and a debug message. */
package com.android.billingclient.api;

public final class BillingResult extends a_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage == null ? "" : debugMessage);
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
