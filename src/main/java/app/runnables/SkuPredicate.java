/*
 * Matches a ProductEntry whose productId equals the stored sku exactly, with case counted; any
 * other object type throws ClassCastException.
 */
package app.runnables;

import java.util.function.Predicate;

import products.ProductEntry;

public final class SkuPredicate implements Predicate {

    public final String sku;

    public SkuPredicate(String sku) {
        this.sku = sku;
    }

    @Override
    public final boolean test(Object object) {
        String s = sku;
        return ((ProductEntry) object).productId.equals(s);
    }
}
