package app.runnables;

import java.util.List;
import java.util.function.Predicate;

// Keeps the SKUs that appear in the given list
public final class ContainsFilter implements Predicate {
    public final List skus;

    public ContainsFilter(List skus) {
        this.skus = skus;
    }

    /**
     * Equality follows the list's contains; an element that is not a String throws
     * ClassCastException.
     */
    @Override
    public final boolean test(Object o) {
        return skus.contains((String)o);
    }
}
