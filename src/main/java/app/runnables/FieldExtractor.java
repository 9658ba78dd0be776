package app.runnables;

import billingapi.ProductQuery.QueryResult;

import java.util.function.Function;

// Field getter
public final class FieldExtractor implements Function {
    /**
     * Casts each element to QueryResult, so a null element throws; a null value passes through.
     */
    @Override
    public final Object apply(Object object) {
        return ((QueryResult)object).value;
    }
}
