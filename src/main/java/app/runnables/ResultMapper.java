/*
 * Adapts BillingConnector.toProductInfo into a Function, so ProductData values can be mapped
 * through the connector; any other type throws ClassCastException.
 */
package app.runnables;

import billingapi.ProductData;

import java.util.function.Function;

// Results mapper
public final class ResultMapper implements Function {
    public final BillingConnector manager;

    public ResultMapper(BillingConnector manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object challenges) {
        return this.manager.toProductInfo((ProductData)challenges);
    }
}
