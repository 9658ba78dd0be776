/* Stand-in for a Play Billing query-result holder, renamed billingapi.ProductQuery in this code (Play Billing is not served here): QueryResult carries one value. */
package billingapi;

public final class ProductQuery {
    private ProductQuery() {}

    public static final class QueryResult {
        public final Object value;

        public QueryResult(Object value) {
            this.value = value;
        }
    }
}
