/*
 * Names three billing kinds as constants: INAPP, SUBS and COMBINED.
 */
package billing;

public enum BillingType {
        INAPP,
        SUBS,
        COMBINED
    }
