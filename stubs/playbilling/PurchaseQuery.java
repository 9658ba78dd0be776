/* Stand-in for Play Billing's QueryPurchasesParams, renamed playbilling.PurchaseQuery in this code (Play Billing is not served here): which product type ("inapp" or "subs") to list purchases of. */
package playbilling;

public final class PurchaseQuery {
    final String productType;

    public PurchaseQuery(Builder builder) {
        if (builder.productType == null) throw new IllegalArgumentException("Product type must be set");
        this.productType = builder.productType;
    }

    public static final class Builder {
        public String productType;

        public Builder() {}
    }
}
