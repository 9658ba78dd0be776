/*
 * Maps a ProductState to its sku; a null element or one of another type throws.
 */
package app.runnables;

import billing3.ProductState;

import java.util.function.Function;

// Product ID getter
public final class IdExtractor implements Function {
    @Override
    public final Object apply(Object object) {
        return ((ProductState)object).sku;
    }
}
