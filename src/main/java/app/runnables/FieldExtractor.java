package app.runnables;

import products.ProductEntry;

import java.util.function.Function;

// Field getter
public final class FieldExtractor implements Function {
    /**
     * Casts each element to ProductEntry, so a null element throws; a null id passes through.
     */
    @Override
    public final Object apply(Object object) {
        return ((ProductEntry)object).productId;
    }
}
