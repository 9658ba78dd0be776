/* Stand-in for Play Billing's BillingResult under its obfuscated name (com.android.billingclient.api.a_2; Play Billing is not served here): a = response code, b = debug message. Every instance is a BillingResult, so the two names can be cast to each other. */
package com.android.billingclient.api;

public abstract class a_2 {
    public final int a;
    public final String b;

    a_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
