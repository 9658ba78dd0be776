/*
 * Predicate that accepts a product state whose sku equals the fixed key "full_version".
 */
package app.runnables;

import billing3.ProductState;

import java.util.function.Predicate;

public final class FullVersionFilter implements Predicate {
    public final String targetKey;

    public FullVersionFilter() {
        targetKey = "full_version";
    }

    @Override
    public final boolean test(final Object v) {
        // Input that is not a ProductState throws ClassCastException.
        return ((ProductState) v).sku.equals(targetKey);
    }
}
