/* Stand-in for Play Billing's obfuscated table of ready-made results (com.android.billingclient.api.b_2; Play Billing is not served here). */
package com.android.billingclient.api;

public final class b_2 {
    /** OK, no message. */
    public static final a_2 a = new BillingResult(0, "");
    /** OK: subscriptions are supported. */
    public static final a_2 i = new BillingResult(0, "");
    /** The billing service is not connected. */
    public static final a_2 j = new BillingResult(-1, "Service connection is disconnected.");
    /** Subscriptions are not supported. */
    public static final a_2 l = new BillingResult(-2, "Client does not support subscriptions.");

    private b_2() {}
}
