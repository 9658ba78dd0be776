/* Stand-in for Play Billing's QueryProductDetailsParams.Product, renamed products.ProductEntry in this code (Play Billing is not served here): a product asked for, by id and type ("inapp" or "subs"). */
package products;

public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
