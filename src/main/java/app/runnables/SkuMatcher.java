/*
 * Matches a ProductState whose sku equals the stored one exactly, including case; an element with
 * a null sku throws instead of failing the match.
 */
package app.runnables;

import billing3.ProductState;

import java.util.function.Predicate;

// Product SKU filter
public final class SkuMatcher implements Predicate {
    public final String sku;

    public SkuMatcher(String sku) {
        this.sku = sku;
    }

    @Override
    public final boolean test(Object o1) {
        String sku = this.sku;
        return ((ProductState)o1).sku.equals(sku);
    }
}
