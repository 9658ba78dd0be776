package app.runnables;

import app.billing.BillingListener;

/**
 * Holds the listener told about the loaded product details (the connector's {@code callbacks}).
 */
public class BillingCallbacks {
    /**
     * Public and not final, so the listener can be set or replaced after the connector is built.
     */
    public BillingListener listener;
}
